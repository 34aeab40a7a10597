/*
 * Adds a batch name to a channel signature row, so one object carries both the signature and its
 * batch name for display.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsChannelSign;

/**
 * 通道签名及其批次名称
 */
public class SmsChannelSignExtend extends SmsChannelSign {
	private String signBatchName;

	public String getSignBatchName() {
		return signBatchName;
	}

	public void setSignBatchName(String signBatchName) {
		this.signBatchName = signBatchName;
	}
}
