/*
 * Builds conditions on the intercept tag name, by like or by exact match, and on a list of
 * mobile_intercept_tag values. Each method returns this type for chaining.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsMobileInterceptTagCriteria extends BaseCriteria<SmsMobileInterceptTagCriteria> {
	public SmsMobileInterceptTagCriteria andInterceptTagNameLike(String value) { return add("`intercept_tag_name` like", value); }
	public SmsMobileInterceptTagCriteria andInterceptTagNameEqualTo(String value) { return add("`intercept_tag_name` =", value); }
	public SmsMobileInterceptTagCriteria andMobileInterceptTagIn(List<String> values) { return add("`mobile_intercept_tag` in", values); }
}
