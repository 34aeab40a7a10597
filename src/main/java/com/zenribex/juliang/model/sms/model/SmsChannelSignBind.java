/*
 * Adds a bind status to the channel-and-batch key fields it inherits from its parent.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 签名批次与通道的绑定
 */
public class SmsChannelSignBind extends SmsChannelSignBindKey {
	private Integer bindStatus;

	public Integer getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(Integer bindStatus) {
		this.bindStatus = bindStatus;
	}
}
