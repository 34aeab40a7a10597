/*
 * Plain bean for one strategy: a string id, a name and a creation time. Its items live in
 * SmsChannelStrategyConfig, which refers back to it through strategyId.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 通道安全策略
 */
public class SmsChannelStrategy {
	private String strategyId;
	private String strategyName;
	private LocalDateTime createTime;

	public String getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}

	public String getStrategyName() {
		return strategyName;
	}

	public void setStrategyName(String strategyName) {
		this.strategyName = strategyName;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
