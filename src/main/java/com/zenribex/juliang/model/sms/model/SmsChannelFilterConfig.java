/*
 * Assigns a keyword to a channel. The channelId field matches SmsChannelInfo's Integer id, and
 * channelFilterKey holds the keyword text as in SmsChannelFilter, so the keyword is linked by its
 * value rather than by a separate id.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 通道的关键词配置
 */
public class SmsChannelFilterConfig {
	private String channelFilterConfigId;
	private Integer channelId;
	private String channelFilterKey;

	public String getChannelFilterConfigId() {
		return channelFilterConfigId;
	}

	public void setChannelFilterConfigId(String channelFilterConfigId) {
		this.channelFilterConfigId = channelFilterConfigId;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getChannelFilterKey() {
		return channelFilterKey;
	}

	public void setChannelFilterKey(String channelFilterKey) {
		this.channelFilterKey = channelFilterKey;
	}
}
