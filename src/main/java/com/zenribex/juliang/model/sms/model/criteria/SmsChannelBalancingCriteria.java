/*
 * Chainable conditions on balancing rows by id, name and proportion length, each passed to the
 * inherited add as a quoted column and operator.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelBalancingCriteria extends BaseCriteria<SmsChannelBalancingCriteria> {
	public SmsChannelBalancingCriteria andChannelBalancingIdEqualTo(String value) {
		return add("`channel_balancing_id` =", value);
	}

	public SmsChannelBalancingCriteria andChannelBalancingIdIn(List<String> values) {
		return add("`channel_balancing_id` in", values);
	}

	public SmsChannelBalancingCriteria andBalancingNameEqualTo(String value) {
		return add("`balancing_name` =", value);
	}

	/**
	 * The value goes to add unchanged, so placing wildcards is left to the caller or to add.
	 */
	public SmsChannelBalancingCriteria andBalancingNameLike(String value) {
		return add("`balancing_name` like", value);
	}

	public SmsChannelBalancingCriteria andProportionLengthEqualTo(Integer value) {
		return add("`proportion_length` =", value);
	}
}
