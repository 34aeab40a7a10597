/*
 * Chainable conditions for selecting review-queue tasks: task ids by list, the customer exactly or
 * by an included or excluded list, and the balancing group by an included or excluded list. It
 * also filters signature and content by like, sets an upper bound on the filter mark and matches
 * the acting user.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsHeadInfoFilterCriteria extends BaseCriteria<SmsHeadInfoFilterCriteria> {
	public SmsHeadInfoFilterCriteria andSmsHeadIdIn(List<String> values) { return add("`sms_head_id` in", values); }
	public SmsHeadInfoFilterCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SmsHeadInfoFilterCriteria andCustomerIdIn(List<String> values) { return add("`customer_id` in", values); }
	/**
	 * With not in, a row whose customer_id is null fails the test in SQL and is left out.
	 */
	public SmsHeadInfoFilterCriteria andCustomerIdNotIn(List<String> values) { return add("`customer_id` not in", values); }
	public SmsHeadInfoFilterCriteria andChannelBalancingIn(List<String> values) { return add("`channel_balancing` in", values); }
	public SmsHeadInfoFilterCriteria andChannelBalancingNotIn(List<String> values) { return add("`channel_balancing` not in", values); }
	public SmsHeadInfoFilterCriteria andSmsSignLike(String value) { return add("`sms_sign` like", value); }
	public SmsHeadInfoFilterCriteria andSmsContentLike(String value) { return add("`sms_content` like", value); }
	public SmsHeadInfoFilterCriteria andSmsHeadFilterMarkLessThan(Integer value) { return add("`sms_head_filter_mark` <", value); }
	/**
	 * Exact match on action_user, the same field that SmsExamineQueryParameters.actionUser names
	 * for a claim.
	 */
	public SmsHeadInfoFilterCriteria andActionUserEqualTo(String value) { return add("`action_user` =", value); }
}
