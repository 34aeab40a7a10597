/*
 * Builds conditions on the status description columns by passing each column and operator with its
 * value to the inherited add. Each method returns this type for chaining.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsStatusDescCriteria extends BaseCriteria<SmsStatusDescCriteria> {
	public SmsStatusDescCriteria andSmsStatusValueLike(String value) { return add("`sms_status_value` like", value); }
	public SmsStatusDescCriteria andSmsStatusGroupLike(String value) { return add("`sms_status_group` like", value); }
	public SmsStatusDescCriteria andSmsStatusDescLike(String value) { return add("`sms_status_desc` like", value); }
	/**
	 * sms_status_type is the only Integer column here; the value, group and description columns
	 * are Strings.
	 */
	public SmsStatusDescCriteria andSmsStatusTypeEqualTo(Integer value) { return add("`sms_status_type` =", value); }
	public SmsStatusDescCriteria andSmsStatusIdIn(List<String> values) { return add("`sms_status_id` in", values); }
	public SmsStatusDescCriteria andSmsStatusValueEqualTo(String value) { return add("`sms_status_value` =", value); }
}
