/*
 * Plain bean for one signature import batch: its string id, a name and two timestamps. Signatures
 * point to it through SmsChannelSign.signBatchId, and bindings to channels go through
 * SmsChannelSignBindKey.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 通道签名导入批次
 */
public class SmsChannelSignBatch {
	private String smsChannelSignBatchId;
	private String signBatchName;
	/**
	 * Two separate times are kept, one for the last update and one for the import. Neither is set
	 * automatically here, and nothing requires the update to come after the import.
	 */
	private LocalDateTime signUpdateTime;
	private LocalDateTime sginImportTime;

	public String getSmsChannelSignBatchId() {
		return smsChannelSignBatchId;
	}

	public void setSmsChannelSignBatchId(String smsChannelSignBatchId) {
		this.smsChannelSignBatchId = smsChannelSignBatchId;
	}

	public String getSignBatchName() {
		return signBatchName;
	}

	public void setSignBatchName(String signBatchName) {
		this.signBatchName = signBatchName;
	}

	public LocalDateTime getSignUpdateTime() {
		return signUpdateTime;
	}

	public void setSignUpdateTime(LocalDateTime signUpdateTime) {
		this.signUpdateTime = signUpdateTime;
	}

	public LocalDateTime getSginImportTime() {
		return sginImportTime;
	}

	public void setSginImportTime(LocalDateTime sginImportTime) {
		this.sginImportTime = sginImportTime;
	}
}
