package com.zenribex.juliang.model.extend.sms;

import java.time.LocalDateTime;

/**
 * 号码的状态报告
 */
public class SmsPushReport {
	private String smsMobileId;
	private String smsHeadId;
	private String customerId;
	private String mobile;
	private Integer reportStatus;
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

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
