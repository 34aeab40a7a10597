/*
 * Mutable record of one filter policy with its id, name, class string, description, status and
 * creation time. SmsFilterPolicyCriteria queries the same names, matching status exactly and name,
 * class and description by like.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 短信过滤政策
 */
public class SmsFilterPolicy {
	private String filterId;
	private String filterName;
	/**
	 * Kept as an opaque string; nothing in this class loads or checks it.
	 */
	private String filterClass;
	private String filterDesc;
	/**
	 * Boxed, so null means unset; its codes are not defined in this class.
	 */
	private Integer filterStatus;
	private LocalDateTime createTime;

	public String getFilterId() {
		return filterId;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public String getFilterClass() {
		return filterClass;
	}

	public void setFilterClass(String filterClass) {
		this.filterClass = filterClass;
	}

	public String getFilterDesc() {
		return filterDesc;
	}

	public void setFilterDesc(String filterDesc) {
		this.filterDesc = filterDesc;
	}

	public Integer getFilterStatus() {
		return filterStatus;
	}

	public void setFilterStatus(Integer filterStatus) {
		this.filterStatus = filterStatus;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
