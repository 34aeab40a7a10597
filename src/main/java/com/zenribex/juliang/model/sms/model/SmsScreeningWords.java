/*
 * Mutable entry for one screened word or phrase, with its status, the user who acted on it, a free
 * remark and a creation time. Nothing here validates or normalizes the stored text.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 屏蔽词
 */
public class SmsScreeningWords {
	private String wordsId;
	/**
	 * Stored exactly as set, with case and whitespace unchanged, so two entries may differ only by
	 * spacing.
	 */
	private String wordsValue;
	private Integer wordsStatus;
	private String actionUser;
	private String remark;
	private LocalDateTime createTime;

	public String getWordsId() {
		return wordsId;
	}

	public void setWordsId(String wordsId) {
		this.wordsId = wordsId;
	}

	public String getWordsValue() {
		return wordsValue;
	}

	public void setWordsValue(String wordsValue) {
		this.wordsValue = wordsValue;
	}

	public Integer getWordsStatus() {
		return wordsStatus;
	}

	public void setWordsStatus(Integer wordsStatus) {
		this.wordsStatus = wordsStatus;
	}

	public String getActionUser() {
		return actionUser;
	}

	public void setActionUser(String actionUser) {
		this.actionUser = actionUser;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
