/*
 * Chainable conditions on channel rows: an id list, name and provider by like, exact connection
 * status, group, section and switch, and a minimum price.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.math.BigDecimal;
import java.util.List;

public class SmsChannelInfoCriteria extends BaseCriteria<SmsChannelInfoCriteria> {
	public SmsChannelInfoCriteria andChannelIdIn(List<Integer> values) {
		return add("`channel_id` in", values);
	}

	public SmsChannelInfoCriteria andNameLike(String value) {
		return add("`name` like", value);
	}

	public SmsChannelInfoCriteria andChannelProviderLike(String value) {
		return add("`channel_provider` like", value);
	}

	/**
	 * Connection status and switch are both Integer codes matched exactly; their meanings are not
	 * defined here.
	 */
	public SmsChannelInfoCriteria andConnectionStatusEqualTo(Integer value) {
		return add("`connection_status` =", value);
	}

	/**
	 * The bound is inclusive: a value of 0.05 keeps a channel priced exactly 0.05 as well as more
	 * costly ones.
	 */
	public SmsChannelInfoCriteria andChannelPriceGreaterThanOrEqualTo(BigDecimal value) {
		return add("`channel_price` >=", value);
	}

	public SmsChannelInfoCriteria andChannelGroupEqualTo(String value) {
		return add("`channel_group` =", value);
	}

	public SmsChannelInfoCriteria andChannelSectionEqualTo(String value) {
		return add("`channel_section` =", value);
	}

	public SmsChannelInfoCriteria andChannelSwitchEqualTo(Integer value) {
		return add("`channel_switch` =", value);
	}
}
