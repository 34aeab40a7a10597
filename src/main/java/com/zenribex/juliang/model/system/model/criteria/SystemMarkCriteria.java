/*
 * Typed filters over mark_type, mark_key and mark_services_value: each method passes a
 * backtick-quoted column with its operator, plus the value, to the inherited add and returns that
 * result, so calls can be chained.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SystemMarkCriteria extends BaseCriteria<SystemMarkCriteria> {
	public SystemMarkCriteria andMarkTypeEqualTo(Integer value) { return add("`mark_type` =", value); }
	public SystemMarkCriteria andMarkKeyEqualTo(String value) { return add("`mark_key` =", value); }
	public SystemMarkCriteria andMarkServicesValueEqualTo(String value) { return add("`mark_services_value` =", value); }
	/**
	 * The value goes to add unchanged; no % wildcard is added here.
	 */
	public SystemMarkCriteria andMarkServicesValueLike(String value) { return add("`mark_services_value` like", value); }
}
