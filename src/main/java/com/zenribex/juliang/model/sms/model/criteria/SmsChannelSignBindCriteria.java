/*
 * Chainable conditions on sign bindings by channel, given as one Integer id or as a list of ids;
 * both go to the inherited add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelSignBindCriteria extends BaseCriteria<SmsChannelSignBindCriteria> {
	public SmsChannelSignBindCriteria andChannelIdEqualTo(Integer value) {
		return add("`channel_id` =", value);
	}

	public SmsChannelSignBindCriteria andChannelIdIn(List<Integer> values) {
		return add("`channel_id` in", values);
	}
}
