/*
 * Holds a single keyword string and nothing else. It is null until set.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 通道关键词
 */
public class SmsChannelFilter {
	private String channelFilterKey;

	public String getChannelFilterKey() {
		return channelFilterKey;
	}

	public void setChannelFilterKey(String channelFilterKey) {
		this.channelFilterKey = channelFilterKey;
	}
}
