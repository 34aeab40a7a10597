/*
 * Builds conditions on the mobile detail columns by passing each backquoted column and operator
 * with the caller's value to the inherited add or addBetween. Each method returns this type so
 * calls chain.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SmsMobileDetailCriteria extends BaseCriteria<SmsMobileDetailCriteria> {
	public SmsMobileDetailCriteria andSmsMobileIdEqualTo(String value) { return add("`sms_mobile_id` =", value); }
	public SmsMobileDetailCriteria andSmsHeadIdEqualTo(String value) { return add("`sms_head_id` =", value); }
	/**
	 * sms_head_id can be matched against one value above or against a list here, and both target
	 * the same column.
	 */
	public SmsMobileDetailCriteria andSmsHeadIdIn(List<String> values) { return add("`sms_head_id` in", values); }
	public SmsMobileDetailCriteria andMobileEqualTo(String value) { return add("`mobile` =", value); }
	public SmsMobileDetailCriteria andSendDirectionEqualTo(Integer value) { return add("`send_direction` =", value); }
	public SmsMobileDetailCriteria andCreateDayEqualTo(Integer value) { return add("`create_day` =", value); }
	public SmsMobileDetailCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
}
