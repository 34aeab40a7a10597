/*
 * Chainable conditions on task rows: an id list, the customer, signature and content by like,
 * exact status, the creation day exactly or in a range, and a creation-time range.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SmsHeadInfoCriteria extends BaseCriteria<SmsHeadInfoCriteria> {
	public SmsHeadInfoCriteria andSmsHeadIdIn(List<String> values) { return add("`sms_head_id` in", values); }
	public SmsHeadInfoCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SmsHeadInfoCriteria andSmsSignLike(String value) { return add("`sms_sign` like", value); }
	public SmsHeadInfoCriteria andSmsContentLike(String value) { return add("`sms_content` like", value); }
	public SmsHeadInfoCriteria andSmsHeadStatusEqualTo(Integer value) { return add("`sms_head_status` =", value); }
	public SmsHeadInfoCriteria andCreateDayEqualTo(Integer value) { return add("`create_day` =", value); }
	/**
	 * Inclusive at both ends through SQL between, so a range of 5 to 7 matches days 5, 6 and 7,
	 * and reversed bounds match nothing.
	 */
	public SmsHeadInfoCriteria andCreateDayBetween(Integer value1, Integer value2) { return addBetween("`create_day` between", value1, value2); }
	public SmsHeadInfoCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
}
