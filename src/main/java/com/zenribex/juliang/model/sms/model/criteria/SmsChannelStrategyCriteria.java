/*
 * Chainable conditions on strategies by id list or by like on the name, each sent to the inherited
 * add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelStrategyCriteria extends BaseCriteria<SmsChannelStrategyCriteria> {
	public SmsChannelStrategyCriteria andStrategyIdIn(List<String> values) {
		return add("`strategy_id` in", values);
	}

	public SmsChannelStrategyCriteria andStrategyNameLike(String value) {
		return add("`strategy_name` like", value);
	}
}
