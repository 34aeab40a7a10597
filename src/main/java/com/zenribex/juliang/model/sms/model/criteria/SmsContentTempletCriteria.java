/*
 * Chainable conditions on content templates by content, status, scope, id list, customer and tag.
 * Every method but one passes a quoted column, an operator and a value to the inherited add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsContentTempletCriteria extends BaseCriteria<SmsContentTempletCriteria> {
	public SmsContentTempletCriteria andTempletContentLike(String value) { return add("`templet_content` like", value); }
	public SmsContentTempletCriteria andTempletStatusEqualTo(Integer value) { return add("`templet_status` =", value); }
	public SmsContentTempletCriteria andTempletScopeEqualTo(Integer value) { return add("`templet_scope` =", value); }
	public SmsContentTempletCriteria andTempletIdIn(List<String> values) { return add("`templet_id` in", values); }
	public SmsContentTempletCriteria andTempletContentEqualTo(String value) { return add("`templet_content` =", value); }
	public SmsContentTempletCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	/**
	 * Uses <>, so in SQL rows whose scope is null do not match either.
	 */
	public SmsContentTempletCriteria andTempletScopeNotEqualTo(Integer value) { return add("`templet_scope` <>", value); }
	/**
	 * Takes no value, so it calls addCriterion with the whole condition text instead of add.
	 */
	public SmsContentTempletCriteria andCustomerIdIsNotNull() { return addCriterion("`customer_id` is not null"); }
	public SmsContentTempletCriteria andTempletTagEqualTo(String value) { return add("`templet_tag` =", value); }
}
