/*
 * Mutable row for a task waiting in review, carrying the customer, template, balancing, signature
 * and content to be judged plus the review bookkeeping. SmsHeadInfoFilterCriteria selects these
 * rows, and the claim step described by SmsExamineQueryParameters stamps examineBatch on rows of a
 * given actionUser.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 待审核（过滤中）的短信任务
 */
public class SmsHeadInfoFilter {
	private String smsHeadId;
	private String customerId;
	private String templetId;
	/**
	 * String value matched by in and not in lists in SmsHeadInfoFilterCriteria, so a selection can
	 * include or exclude whole balancing groups.
	 */
	private String channelBalancing;
	private String smsSign;
	private String smsContent;
	/**
	 * Compared with a strict less-than in SmsHeadInfoFilterCriteria, so a bound of 2 selects a
	 * mark of 1 but not 2 or 3.
	 */
	private Integer smsHeadFilterMark;
	private String actionUser;
	/**
	 * Shares its name and type with SmsExamineQueryParameters.examineBatch, the value a claim
	 * writes.
	 */
	private String examineBatch;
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

	public String getTempletId() {
		return templetId;
	}

	public void setTempletId(String templetId) {
		this.templetId = templetId;
	}

	public String getChannelBalancing() {
		return channelBalancing;
	}

	public void setChannelBalancing(String channelBalancing) {
		this.channelBalancing = channelBalancing;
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

	public Integer getSmsHeadFilterMark() {
		return smsHeadFilterMark;
	}

	public void setSmsHeadFilterMark(Integer smsHeadFilterMark) {
		this.smsHeadFilterMark = smsHeadFilterMark;
	}

	public String getActionUser() {
		return actionUser;
	}

	public void setActionUser(String actionUser) {
		this.actionUser = actionUser;
	}

	public String getExamineBatch() {
		return examineBatch;
	}

	public void setExamineBatch(String examineBatch) {
		this.examineBatch = examineBatch;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
