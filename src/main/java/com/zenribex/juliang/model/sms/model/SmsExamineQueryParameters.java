/*
 * Groups the three claim inputs into one parameter object; nothing here checks that examineCount
 * is positive or that examineBatch is new.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 审核领取任务的条件：给审核流程 actionUser 下未领取的过滤任务（最多 examineCount 条）打上批次 examineBatch
 */
public class SmsExamineQueryParameters {
	private String examineBatch;
	private String actionUser;
	/**
	 * Boxed, so an unset count is null rather than zero.
	 */
	private Integer examineCount;

	public String getExamineBatch() {
		return examineBatch;
	}

	public void setExamineBatch(String examineBatch) {
		this.examineBatch = examineBatch;
	}

	public String getActionUser() {
		return actionUser;
	}

	public void setActionUser(String actionUser) {
		this.actionUser = actionUser;
	}

	public Integer getExamineCount() {
		return examineCount;
	}

	public void setExamineCount(Integer examineCount) {
		this.examineCount = examineCount;
	}
}
