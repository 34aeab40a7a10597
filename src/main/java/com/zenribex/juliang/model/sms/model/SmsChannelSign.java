/*
 * Plain bean for one signature: its id, the signature text, a number field, the batch it came in
 * and its creation time. No field is checked or defaulted.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 通道签名
 */
public class SmsChannelSign {
	private String channelSginId;
	private String sgin;
	private String sqnumber;
	/**
	 * Refers to SmsChannelSignBatch by that class's string id. SmsChannelSignExtend carries the
	 * matching batch name next to it.
	 */
	private String signBatchId;
	private LocalDateTime createTime;

	public String getChannelSginId() {
		return channelSginId;
	}

	public void setChannelSginId(String channelSginId) {
		this.channelSginId = channelSginId;
	}

	public String getSgin() {
		return sgin;
	}

	public void setSgin(String sgin) {
		this.sgin = sgin;
	}

	public String getSqnumber() {
		return sqnumber;
	}

	public void setSqnumber(String sqnumber) {
		this.sqnumber = sqnumber;
	}

	public String getSignBatchId() {
		return signBatchId;
	}

	public void setSignBatchId(String signBatchId) {
		this.signBatchId = signBatchId;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
