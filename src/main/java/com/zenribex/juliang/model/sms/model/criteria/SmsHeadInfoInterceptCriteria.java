/*
 * Builds query conditions on the sms head intercept columns. Each method passes a backquoted
 * column name and its operator, plus the caller's value or values, to the inherited add or
 * addBetween. It returns this criteria type, so conditions can be chained in one expression.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SmsHeadInfoInterceptCriteria extends BaseCriteria<SmsHeadInfoInterceptCriteria> {
	public SmsHeadInfoInterceptCriteria andSmsHeadIdIn(List<String> values) { return add("`sms_head_id` in", values); }
	public SmsHeadInfoInterceptCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SmsHeadInfoInterceptCriteria andSmsSignLike(String value) { return add("`sms_sign` like", value); }
	public SmsHeadInfoInterceptCriteria andSmsContentLike(String value) { return add("`sms_content` like", value); }
	public SmsHeadInfoInterceptCriteria andSmsHeadStatusEqualTo(Integer value) { return add("`sms_head_status` =", value); }
	public SmsHeadInfoInterceptCriteria andCreateDayEqualTo(Integer value) { return add("`create_day` =", value); }
	/**
	 * create_day takes Integer bounds, while create_time below takes LocalDateTime bounds. In both
	 * methods the two bounds are handed on in the order the caller gives them.
	 */
	public SmsHeadInfoInterceptCriteria andCreateDayBetween(Integer value1, Integer value2) { return addBetween("`create_day` between", value1, value2); }
	public SmsHeadInfoInterceptCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
}
