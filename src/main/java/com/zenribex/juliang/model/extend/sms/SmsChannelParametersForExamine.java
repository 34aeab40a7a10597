/*
 * Carries the filter values for a review-time query that counts by channel or moves tasks to
 * another channel. It is a plain mutable bean with no logic, so every field stays null until a
 * caller sets it, and nothing checks that the fields agree with one another.
 */
package com.zenribex.juliang.model.extend.sms;

import java.util.List;

/**
 * 审核时按通道统计或换通道的参数（当月分表、当天）
 */
public class SmsChannelParametersForExamine {
	/**
	 * The task ids the query is limited to. A null or empty list is stored as given.
	 */
	private List<String> smsHeadIdList;
	private Integer createDay;
	private Integer sendDirection;
	private Integer channelId;
	/**
	 * The new channel for a change, kept apart from channelId so the current and target channels
	 * travel in one object.
	 */
	private Integer changeChannelId;
	/**
	 * Unlike SmsMobileParameters, no current-month default is applied here, so an unset month is
	 * returned as null.
	 */
	private Integer dynamicMonth;

	public List<String> getSmsHeadIdList() {
		return smsHeadIdList;
	}

	public void setSmsHeadIdList(List<String> smsHeadIdList) {
		this.smsHeadIdList = smsHeadIdList;
	}

	public Integer getCreateDay() {
		return createDay;
	}

	public void setCreateDay(Integer createDay) {
		this.createDay = createDay;
	}

	public Integer getSendDirection() {
		return sendDirection;
	}

	public void setSendDirection(Integer sendDirection) {
		this.sendDirection = sendDirection;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public Integer getChangeChannelId() {
		return changeChannelId;
	}

	public void setChangeChannelId(Integer changeChannelId) {
		this.changeChannelId = changeChannelId;
	}

	public Integer getDynamicMonth() {
		return dynamicMonth;
	}

	public void setDynamicMonth(Integer dynamicMonth) {
		this.dynamicMonth = dynamicMonth;
	}
}
