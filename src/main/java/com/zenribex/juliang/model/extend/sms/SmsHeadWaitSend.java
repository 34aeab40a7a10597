/*
 * Plain bean for one waiting message: its task id, owning customer, signature, content and
 * creation time. No field is checked or defaulted, so each one stays null until it is set.
 */
package com.zenribex.juliang.model.extend.sms;

import java.time.LocalDateTime;

/**
 * 客户提交、等待发送的短信（按月分表 sms_head_wait_send_1..12）
 */
public class SmsHeadWaitSend {
	private String smsHeadId;
	private String customerId;
	private String smsSign;
	private String smsContent;
	/**
	 * A LocalDateTime stores no zone, so this value is a local date and time. Any month used to
	 * choose a table must be read from it by the caller.
	 */
	private LocalDateTime createTime;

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

	public String getSmsSign() {
		return smsSign;
	}

	public void setSmsSign(String smsSign) {
		this.smsSign = smsSign;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
