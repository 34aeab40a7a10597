/*
 * Mutable holder for one auditor entry: an id, the auditor string and a creation time. It is set
 * and read only through plain accessors that validate nothing, so any field may stay null.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 审核人员
 */
public class SmsExaminePersonalConfig {
	private String examinePersonalId;
	private String examinePersonalAuditor;
	/**
	 * LocalDateTime carries no zone or offset, so the stored time only has meaning against the
	 * server's own clock.
	 */
	private LocalDateTime createTime;

	public String getExaminePersonalId() {
		return examinePersonalId;
	}

	public void setExaminePersonalId(String examinePersonalId) {
		this.examinePersonalId = examinePersonalId;
	}

	public String getExaminePersonalAuditor() {
		return examinePersonalAuditor;
	}

	public void setExaminePersonalAuditor(String examinePersonalAuditor) {
		this.examinePersonalAuditor = examinePersonalAuditor;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
