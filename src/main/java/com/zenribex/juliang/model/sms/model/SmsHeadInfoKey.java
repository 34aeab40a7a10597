/*
 * Plain key holder. A lookup needs smsHeadId and createDay together, and dynamicMonth chooses
 * which monthly table is read.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * SmsHeadInfo 的主键：任务ID与创建日；dynamicMonth 为分表月份，不是列
 */
public class SmsHeadInfoKey {
	private String smsHeadId;
	/**
	 * Integer day value, which SmsHeadInfoCriteria also filters by equality or by an inclusive
	 * between.
	 */
	private Integer createDay;
	private Integer dynamicMonth;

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

	public Integer getDynamicMonth() {
		return dynamicMonth;
	}

	public void setDynamicMonth(Integer dynamicMonth) {
		this.dynamicMonth = dynamicMonth;
	}
}
