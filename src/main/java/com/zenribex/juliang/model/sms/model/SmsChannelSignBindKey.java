/*
 * Keeps the two key parts, channel and batch, in a class of their own so the key can be passed
 * around apart from the bind status.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 签名绑定的主键：通道与签名批次
 */
public class SmsChannelSignBindKey {
	private Integer channelId;
	private String signBatchId;

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getSignBatchId() {
		return signBatchId;
	}

	public void setSignBatchId(String signBatchId) {
		this.signBatchId = signBatchId;
	}
}
