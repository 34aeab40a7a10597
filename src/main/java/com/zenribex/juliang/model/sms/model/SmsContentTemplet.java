/*
 * Plain bean for a message content template, holding its identity, scope, signature, name, body,
 * remark, tag, type, status, owning customer, timestamps and a match count. It has no logic; every
 * field is nullable and set through setters. SmsContentTempletExtend builds on it.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 短信内容模板（列顺序同 JiuBuZhunInit 的插入语句）
 */
public class SmsContentTemplet {
	private String templetId;
	/**
	 * Scope, type and status are boxed Integer codes whose values are not defined in this class.
	 * When unset they read as null.
	 */
	private Integer templetScope;
	private String templetSign;
	private String templetName;
	private String templetContent;
	private String templetRemark;
	/**
	 * Stores a tag key of the same kind as SmsContentTempletTag.templetTag, as a string rather
	 * than an object reference.
	 */
	private String templetTag;
	private Integer templetType;
	private Integer templetStatus;
	private LocalDateTime createTime;
	/**
	 * The owning customer's id. SmsContentTempletExtend adds the matching name for display.
	 */
	private String customerId;
	/**
	 * Setting other fields does not refresh updateTime, so callers must set it themselves when a
	 * template changes.
	 */
	private LocalDateTime updateTime;
	/**
	 * A boxed count that is null until set. Nothing in this class increments it.
	 */
	private Integer matchCount;

	public String getTempletId() {
		return templetId;
	}

	public void setTempletId(String templetId) {
		this.templetId = templetId;
	}

	public Integer getTempletScope() {
		return templetScope;
	}

	public void setTempletScope(Integer templetScope) {
		this.templetScope = templetScope;
	}

	public String getTempletSign() {
		return templetSign;
	}

	public void setTempletSign(String templetSign) {
		this.templetSign = templetSign;
	}

	public String getTempletName() {
		return templetName;
	}

	public void setTempletName(String templetName) {
		this.templetName = templetName;
	}

	public String getTempletContent() {
		return templetContent;
	}

	public void setTempletContent(String templetContent) {
		this.templetContent = templetContent;
	}

	public String getTempletRemark() {
		return templetRemark;
	}

	public void setTempletRemark(String templetRemark) {
		this.templetRemark = templetRemark;
	}

	public String getTempletTag() {
		return templetTag;
	}

	public void setTempletTag(String templetTag) {
		this.templetTag = templetTag;
	}

	public Integer getTempletType() {
		return templetType;
	}

	public void setTempletType(Integer templetType) {
		this.templetType = templetType;
	}

	public Integer getTempletStatus() {
		return templetStatus;
	}

	public void setTempletStatus(Integer templetStatus) {
		this.templetStatus = templetStatus;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public LocalDateTime getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(LocalDateTime updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getMatchCount() {
		return matchCount;
	}

	public void setMatchCount(Integer matchCount) {
		this.matchCount = matchCount;
	}
}
