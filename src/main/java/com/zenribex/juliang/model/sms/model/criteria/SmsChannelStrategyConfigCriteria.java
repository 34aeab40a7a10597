/*
 * Chainable conditions on strategy config rows by strategy id, single or listed, and by exact
 * strategy value string.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelStrategyConfigCriteria extends BaseCriteria<SmsChannelStrategyConfigCriteria> {
	public SmsChannelStrategyConfigCriteria andStrategyIdEqualTo(String value) {
		return add("`strategy_id` =", value);
	}

	public SmsChannelStrategyConfigCriteria andStrategyIdIn(List<String> values) {
		return add("`strategy_id` in", values);
	}

	/**
	 * Exact string match, so case and surrounding spaces must agree, subject to the database
	 * collation.
	 */
	public SmsChannelStrategyConfigCriteria andStrategyValueEqualTo(String value) {
		return add("`strategy_value` =", value);
	}
}
