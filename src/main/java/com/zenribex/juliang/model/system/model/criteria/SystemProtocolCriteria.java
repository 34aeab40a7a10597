/*
 * Typed filters on protocol_type, customer_set and protocol_value; each passes a
 * column-and-operator fragment and the value to the inherited add and returns the criteria, so
 * calls can be chained.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SystemProtocolCriteria extends BaseCriteria<SystemProtocolCriteria> {
	public SystemProtocolCriteria andProtocolTypeEqualTo(Integer value) { return add("`protocol_type` =", value); }
	public SystemProtocolCriteria andCustomerSetIn(List<Integer> values) { return add("`customer_set` in", values); }
	public SystemProtocolCriteria andProtocolValueEqualTo(Integer value) { return add("`protocol_value` =", value); }
}
