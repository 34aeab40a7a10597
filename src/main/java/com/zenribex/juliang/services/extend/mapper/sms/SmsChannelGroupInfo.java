/*
 * Result row for SmsListDataMapper.queryChannelGroupList: one channel group and the number of
 * channels in it.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

/**
 * 通道分组及其通道数
 */
public class SmsChannelGroupInfo {
	/**
	 * Null for channels with no group, which group by collects into a single row.
	 */
	private String channelGroup;
	private Integer channelCount;

	public String getChannelGroup() {
		return channelGroup;
	}

	public void setChannelGroup(String channelGroup) {
		this.channelGroup = channelGroup;
	}

	public Integer getChannelCount() {
		return channelCount;
	}

	public void setChannelCount(Integer channelCount) {
		this.channelCount = channelCount;
	}
}
