/*
 * Mutable row for one phone number inside a task, tied to its task by smsHeadId and to a customer,
 * channel and number section. It records the submit result, delivery report, charged count and
 * creation day. All fields are boxed or references, so any of them may be null until set.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 任务的号码明细（按月分表 sms_mobile_detail_1..12）；report_status：0 成功，100 运营商处理错误，200 提交错误
 */
public class SmsMobileDetail {
	private String smsMobileId;
	/**
	 * Same string type as SmsHeadInfoKey.smsHeadId, the link from a number back to its task.
	 */
	private String smsHeadId;
	private String customerId;
	private String mobile;
	/**
	 * An Integer, unlike the string ids; it has the same type as SmsReceive.receiveChannel and the
	 * channel ids in the channel criteria classes.
	 */
	private Integer channelId;
	/**
	 * A string, matching SmsSectionConfig.sectionId.
	 */
	private String sectionId;
	private Integer sendDirection;
	private Integer mobileStatus;
	private Integer submitResponse;
	/**
	 * Compare with equals: Integer caching covers only -128 to 127, so == would match 0 and 100
	 * but fail for 200.
	 */
	private Integer reportStatus;
	private Integer chargingNumber;
	/**
	 * Integer day stored beside the full createTime; the two are set separately, and nothing here
	 * keeps them consistent.
	 */
	private Integer createDay;
	private LocalDateTime createTime;

	public String getSmsMobileId() {
		return smsMobileId;
	}

	public void setSmsMobileId(String smsMobileId) {
		this.smsMobileId = smsMobileId;
	}

	public String getSmsHeadId() {
		return smsHeadId;
	}

	public void setSmsHeadId(String smsHeadId) {
		this.smsHeadId = smsHeadId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public Integer getSendDirection() {
		return sendDirection;
	}

	public void setSendDirection(Integer sendDirection) {
		this.sendDirection = sendDirection;
	}

	public Integer getMobileStatus() {
		return mobileStatus;
	}

	public void setMobileStatus(Integer mobileStatus) {
		this.mobileStatus = mobileStatus;
	}

	public Integer getSubmitResponse() {
		return submitResponse;
	}

	public void setSubmitResponse(Integer submitResponse) {
		this.submitResponse = submitResponse;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public Integer getChargingNumber() {
		return chargingNumber;
	}

	public void setChargingNumber(Integer chargingNumber) {
		this.chargingNumber = chargingNumber;
	}

	public Integer getCreateDay() {
		return createDay;
	}

	public void setCreateDay(Integer createDay) {
		this.createDay = createDay;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
