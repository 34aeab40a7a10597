/*
 * Mutable bean mapping a srcnum string to the customer it is allotted to, with a nullable Integer
 * status and the allotment time. CustomerSrcnumMapCriteria searches this data by a like pattern on
 * srcnum or by exact customer.
 */
package com.zenribex.juliang.model.customer.model;

import java.time.LocalDateTime;

public class CustomerSrcnumMap {
	private String srcnum;
	private String srcnumCustomer;
	private Integer srcnumStatus;
	/**
	 * LocalDateTime has no zone, so this is a wall-clock time only.
	 */
	private LocalDateTime srcnumAllotTime;

	public String getSrcnum() {
		return srcnum;
	}

	public void setSrcnum(String srcnum) {
		this.srcnum = srcnum;
	}

	public String getSrcnumCustomer() {
		return srcnumCustomer;
	}

	public void setSrcnumCustomer(String srcnumCustomer) {
		this.srcnumCustomer = srcnumCustomer;
	}

	public Integer getSrcnumStatus() {
		return srcnumStatus;
	}

	public void setSrcnumStatus(Integer srcnumStatus) {
		this.srcnumStatus = srcnumStatus;
	}

	public LocalDateTime getSrcnumAllotTime() {
		return srcnumAllotTime;
	}

	public void setSrcnumAllotTime(LocalDateTime srcnumAllotTime) {
		this.srcnumAllotTime = srcnumAllotTime;
	}
}
