/*
 * Offers a single condition that excludes rows whose channel_filter_key appears in the given list.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelFilterCriteria extends BaseCriteria<SmsChannelFilterCriteria> {
	public SmsChannelFilterCriteria andChannelFilterKeyNotIn(List<String> values) {
		return add("`channel_filter_key` not in", values);
	}
}
