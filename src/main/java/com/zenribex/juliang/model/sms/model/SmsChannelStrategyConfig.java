/*
 * One item of a strategy, tied to its strategy by strategyId. All three fields are plain strings.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 通道安全策略的配置项
 */
public class SmsChannelStrategyConfig {
	private String strategyConfigId;
	private String strategyId;
	/**
	 * The value is kept as a string. Any numeric or list meaning is applied by the code that reads
	 * it, not here.
	 */
	private String strategyValue;

	public String getStrategyConfigId() {
		return strategyConfigId;
	}

	public void setStrategyConfigId(String strategyConfigId) {
		this.strategyConfigId = strategyConfigId;
	}

	public String getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}

	public String getStrategyValue() {
		return strategyValue;
	}

	public void setStrategyValue(String strategyValue) {
		this.strategyValue = strategyValue;
	}
}
