/*
 * Carries the filters and paging bounds for a report query: customer, SMS head id, an Integer
 * createDay, the table month, and limitStart and limitEnd. Only getDynamicMonth adds logic,
 * falling back to the current month when the month is unset.
 */
package com.zenribex.juliang.model.extend.sms;

import java.time.LocalDate;

/**
 * 状态报告的分页查询条件；dynamicMonth 为分表月份
 */
public class ReportDataParameters {
	private String customerId;
	private String smsHeadId;
	private Integer createDay;
	private Integer dynamicMonth;
	private Integer limitStart;
	private Integer limitEnd;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSmsHeadId() {
		return smsHeadId;
	}

	public void setSmsHeadId(String smsHeadId) {
		this.smsHeadId = smsHeadId;
	}

	public Integer getCreateDay() {
		return createDay;
	}

	public void setCreateDay(Integer createDay) {
		this.createDay = createDay;
	}

	/** 分表月份，未设置时为当前月 */
	public Integer getDynamicMonth() {
		// LocalDate.now() reads the clock on each call in the system default time zone. An unset
		// value therefore gives 1 to 12, and two calls on either side of a month end can differ. A
		// stored value is returned as is, even if out of range, and setting null brings back the
		// fallback.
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
