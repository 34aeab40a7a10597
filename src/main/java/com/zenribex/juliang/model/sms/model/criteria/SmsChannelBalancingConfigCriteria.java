/*
 * Builds filter conditions for channel-balancing config rows. Each method hands a backtick-quoted
 * column and an SQL operator, with its value, to the inherited add and returns the result typed as
 * this class, so calls chain.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelBalancingConfigCriteria extends BaseCriteria<SmsChannelBalancingConfigCriteria> {
	public SmsChannelBalancingConfigCriteria andBalancingIdEqualTo(String value) {
		return add("`balancing_id` =", value);
	}

	public SmsChannelBalancingConfigCriteria andBalancingIdIn(List<String> values) {
		return add("`balancing_id` in", values);
	}

	public SmsChannelBalancingConfigCriteria andChannelIdEqualTo(Integer value) {
		return add("`channel_id` =", value);
	}

	public SmsChannelBalancingConfigCriteria andChannelIdIn(List<Integer> values) {
		return add("`channel_id` in", values);
	}
}
