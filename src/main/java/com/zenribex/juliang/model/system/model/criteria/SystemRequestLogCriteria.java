/*
 * Typed filters for request log rows: a like on request_name, equality on method and customer, an
 * action_time range and an id in-list, each returning the criteria so calls can be chained.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SystemRequestLogCriteria extends BaseCriteria<SystemRequestLogCriteria> {
	/**
	 * The pattern goes to add unchanged; no % wildcard is added here.
	 */
	public SystemRequestLogCriteria andRequestNameLike(String value) { return add("`request_name` like", value); }
	public SystemRequestLogCriteria andRequestMethodEqualTo(Integer value) { return add("`request_method` =", value); }
	public SystemRequestLogCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	/**
	 * Both times go to addBetween in the order given, so the earlier bound goes first.
	 */
	public SystemRequestLogCriteria andActionTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`action_time` between", value1, value2); }
	public SystemRequestLogCriteria andRequestLogIdIn(List<String> values) { return add("`request_log_id` in", values); }
}
