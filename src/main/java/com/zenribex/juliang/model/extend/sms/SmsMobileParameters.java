/*
 * Paging filter for number-detail queries. Every field is nullable and filled through setters, and
 * only the month getter substitutes a default.
 */
package com.zenribex.juliang.model.extend.sms;

import java.time.LocalDate;

/**
 * 号码明细的分页查询条件；dynamicMonth 为分表月份
 */
public class SmsMobileParameters {
	private String smsHeadId;
	private String mobile;
	private Integer createDay;
	private Integer sendDirection;
	private Integer dynamicMonth;
	/**
	 * The limitStart and limitEnd values are passed through unchecked. Nothing here requires start
	 * to be below end or either value to be non-negative.
	 */
	private Integer limitStart;
	private Integer limitEnd;

	public String getSmsHeadId() {
		return smsHeadId;
	}

	public void setSmsHeadId(String smsHeadId) {
		this.smsHeadId = smsHeadId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getCreateDay() {
		return createDay;
	}

	public void setCreateDay(Integer createDay) {
		this.createDay = createDay;
	}

	public Integer getSendDirection() {
		return sendDirection;
	}

	public void setSendDirection(Integer sendDirection) {
		this.sendDirection = sendDirection;
	}

	/** 分表月份，未设置时为当前月 */
	public Integer getDynamicMonth() {
		// The default is computed on every call, not stored. For example, an object with no month
		// set reads 3 when asked in March and 4 when asked again in April.
		return dynamicMonth == null ? LocalDate.now().getMonthValue() : dynamicMonth;
	}

	public void setDynamicMonth(Integer dynamicMonth) {
		this.dynamicMonth = dynamicMonth;
	}

	public Integer getLimitStart() {
		return limitStart;
	}

	public void setLimitStart(Integer limitStart) {
		this.limitStart = limitStart;
	}

	public Integer getLimitEnd() {
		return limitEnd;
	}

	public void setLimitEnd(Integer limitEnd) {
		this.limitEnd = limitEnd;
	}
}
