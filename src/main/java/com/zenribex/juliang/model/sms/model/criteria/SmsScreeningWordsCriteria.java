/*
 * Builds conditions on the screening word columns: status by equality, value by like or exact
 * match, and ids by list. Each method returns this type for chaining.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsScreeningWordsCriteria extends BaseCriteria<SmsScreeningWordsCriteria> {
	public SmsScreeningWordsCriteria andWordsStatusEqualTo(Integer value) { return add("`words_status` =", value); }
	public SmsScreeningWordsCriteria andWordsValueLike(String value) { return add("`words_value` like", value); }
	public SmsScreeningWordsCriteria andWordsIdIn(List<String> values) { return add("`words_id` in", values); }
	public SmsScreeningWordsCriteria andWordsValueEqualTo(String value) { return add("`words_value` =", value); }
}
