/*
 * Chainable conditions on filter policies: name, class and description by like, exact status, an
 * id list and a creation-time range.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SmsFilterPolicyCriteria extends BaseCriteria<SmsFilterPolicyCriteria> {
	public SmsFilterPolicyCriteria andFilterNameLike(String value) { return add("`filter_name` like", value); }
	public SmsFilterPolicyCriteria andFilterClassLike(String value) { return add("`filter_class` like", value); }
	public SmsFilterPolicyCriteria andFilterDescLike(String value) { return add("`filter_desc` like", value); }
	public SmsFilterPolicyCriteria andFilterStatusEqualTo(Integer value) { return add("`filter_status` =", value); }
	/**
	 * Passes both bounds to addBetween. SQL between is inclusive at each end and expects value1 to
	 * be the lower bound, so reversed bounds match nothing.
	 */
	public SmsFilterPolicyCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
	public SmsFilterPolicyCriteria andFilterIdIn(List<String> values) { return add("`filter_id` in", values); }
}
