/*
 * Extends a strategy config item with one extra field, a signature batch name, and its accessors,
 * giving a listing one object per item.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsChannelStrategyConfig;

/**
 * 安全策略配置项及其签名批次名称
 */
public class SmsChannelStrategyConfigExtend extends SmsChannelStrategyConfig {
	private String signBatchName;

	public String getSignBatchName() {
		return signBatchName;
	}

	public void setSignBatchName(String signBatchName) {
		this.signBatchName = signBatchName;
	}
}
