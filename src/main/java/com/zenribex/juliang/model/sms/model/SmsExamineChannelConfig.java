/*
 * Plain bean for a review flow: its id, its name and its auditor list. The class does no parsing
 * of its own.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 审核流程；examineChannelAuditor 为逗号分隔的审核人员ID
 */
public class SmsExamineChannelConfig {
	private String examineChannelId;
	private String examineChannelName;
	/**
	 * The auditor ids stay in one string. Splitting on commas, trimming spaces and dropping
	 * duplicates are left to the code that reads it, and null means no auditors were set.
	 */
	private String examineChannelAuditor;

	public String getExamineChannelId() {
		return examineChannelId;
	}

	public void setExamineChannelId(String examineChannelId) {
		this.examineChannelId = examineChannelId;
	}

	public String getExamineChannelName() {
		return examineChannelName;
	}

	public void setExamineChannelName(String examineChannelName) {
		this.examineChannelName = examineChannelName;
	}

	public String getExamineChannelAuditor() {
		return examineChannelAuditor;
	}

	public void setExamineChannelAuditor(String examineChannelAuditor) {
		this.examineChannelAuditor = examineChannelAuditor;
	}
}
