/*
 * Chainable conditions linking channels to filter keys: a channel by exact id or by id list, and a
 * key by exact string.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelFilterConfigCriteria extends BaseCriteria<SmsChannelFilterConfigCriteria> {
	public SmsChannelFilterConfigCriteria andChannelIdEqualTo(Integer value) {
		return add("`channel_id` =", value);
	}

	/**
	 * The list is not checked here; how an empty or null list is rendered is decided by add.
	 */
	public SmsChannelFilterConfigCriteria andChannelIdIn(List<Integer> values) {
		return add("`channel_id` in", values);
	}

	public SmsChannelFilterConfigCriteria andChannelFilterKeyEqualTo(String value) {
		return add("`channel_filter_key` =", value);
	}
}
