/*
 * Holds one per-channel row of a review-time count: the channel's id and name and its number
 * count. All three fields are nullable wrappers with no defaults.
 */
package com.zenribex.juliang.model.extend.sms;

/**
 * 审核时每个通道的号码数
 */
public class SmsChannelStatisticsForExamine {
	private Integer channelId;
	private String channelName;
	/**
	 * A boxed Integer, so a missing count reads as null rather than zero.
	 */
	private Integer mobileCount;

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public Integer getMobileCount() {
		return mobileCount;
	}

	public void setMobileCount(Integer mobileCount) {
		this.mobileCount = mobileCount;
	}
}
