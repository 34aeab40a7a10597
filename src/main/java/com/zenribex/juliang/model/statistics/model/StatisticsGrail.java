/*
 * Mutable row holder with a grail id, an owning customer id and a creation time. Each field is
 * read and written only through its plain getter and setter with no checks, so any field stays
 * null until set.
 */
package com.zenribex.juliang.model.statistics.model;

import java.time.LocalDateTime;

public class StatisticsGrail {
	private String grailId;
	private String customerId;
	private LocalDateTime createTime;

	public String getGrailId() {
		return grailId;
	}

	public void setGrailId(String grailId) {
		this.grailId = grailId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
