/*
 * Mutable list entry for one number, scoped by customerId and tagged, with a type, the way it was
 * inserted, a description, a counter and a creation time. The class only stores these values and
 * checks none of them.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 号码黑白名单
 */
public class SmsMobileIntercept {
	/**
	 * An Integer, while the other models here use string ids for their own records.
	 */
	private Integer interceptId;
	private String customerId;
	private String interceptMobile;
	/**
	 * A string of the same type as SmsMobileInterceptTag.mobileInterceptTag, which pairs a tag
	 * with its display name.
	 */
	private String interceptTag;
	private Integer interceptType;
	private Integer insertType;
	private String insertDesc;
	/**
	 * Boxed counter; nothing in this class increments it.
	 */
	private Integer interceptCount;
	private LocalDateTime createTime;

	public Integer getInterceptId() {
		return interceptId;
	}

	public void setInterceptId(Integer interceptId) {
		this.interceptId = interceptId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getInterceptMobile() {
		return interceptMobile;
	}

	public void setInterceptMobile(String interceptMobile) {
		this.interceptMobile = interceptMobile;
	}

	public String getInterceptTag() {
		return interceptTag;
	}

	public void setInterceptTag(String interceptTag) {
		this.interceptTag = interceptTag;
	}

	public Integer getInterceptType() {
		return interceptType;
	}

	public void setInterceptType(Integer interceptType) {
		this.interceptType = interceptType;
	}

	public Integer getInsertType() {
		return insertType;
	}

	public void setInsertType(Integer insertType) {
		this.insertType = insertType;
	}

	public String getInsertDesc() {
		return insertDesc;
	}

	public void setInsertDesc(String insertDesc) {
		this.insertDesc = insertDesc;
	}

	public Integer getInterceptCount() {
		return interceptCount;
	}

	public void setInterceptCount(Integer interceptCount) {
		this.interceptCount = interceptCount;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
