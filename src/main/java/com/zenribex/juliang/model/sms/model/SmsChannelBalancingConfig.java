/*
 * Links one channel to a pool. The balancingId field refers to a pool by its string id, while
 * channelId is an Integer, matching the id types of SmsChannelBalancing and SmsChannelInfo.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 平衡池中的通道配置
 */
public class SmsChannelBalancingConfig {
	/**
	 * The link's own id is an Integer, unlike the pool's string id.
	 */
	private Integer balancingConfigId;
	private String balancingId;
	private Integer channelId;

	public Integer getBalancingConfigId() {
		return balancingConfigId;
	}

	public void setBalancingConfigId(Integer balancingConfigId) {
		this.balancingConfigId = balancingConfigId;
	}

	public String getBalancingId() {
		return balancingId;
	}

	public void setBalancingId(String balancingId) {
		this.balancingId = balancingId;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
}
