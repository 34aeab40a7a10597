/*
 * Builds conditions on the mobile intercept columns. Each method hands its column, operator and
 * value to the inherited add and returns this type for chaining.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsMobileInterceptCriteria extends BaseCriteria<SmsMobileInterceptCriteria> {
	public SmsMobileInterceptCriteria andInterceptTagEqualTo(String value) { return add("`intercept_tag` =", value); }
	public SmsMobileInterceptCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SmsMobileInterceptCriteria andInterceptMobileLike(String value) { return add("`intercept_mobile` like", value); }
	public SmsMobileInterceptCriteria andInterceptTypeEqualTo(Integer value) { return add("`intercept_type` =", value); }
	/**
	 * intercept_mobile has both a like form and an exact = form, so callers choose between pattern
	 * and exact matching.
	 */
	public SmsMobileInterceptCriteria andInterceptMobileEqualTo(String value) { return add("`intercept_mobile` =", value); }
	/**
	 * intercept_id takes Integer values, unlike the String-valued tag and customer columns in this
	 * class.
	 */
	public SmsMobileInterceptCriteria andInterceptIdIn(List<Integer> values) { return add("`intercept_id` in", values); }
}
