/*
 * Intercepted task row whose key fields are inherited from SmsHeadInfoInterceptKey; this class
 * adds the customer, signature, content, status and creation time. All accessors are plain and
 * unchecked.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 被拦截的短信任务（按月分表 sms_head_info_intercept_1..12）
 */
public class SmsHeadInfoIntercept extends SmsHeadInfoInterceptKey {
	private String customerId;
	private String smsSign;
	private String smsContent;
	/**
	 * Boxed, so an unset status reads as null and must be compared with equals, not ==.
	 */
	private Integer smsHeadStatus;
	private LocalDateTime createTime;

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

	public Integer getSmsHeadStatus() {
		return smsHeadStatus;
	}

	public void setSmsHeadStatus(Integer smsHeadStatus) {
		this.smsHeadStatus = smsHeadStatus;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
