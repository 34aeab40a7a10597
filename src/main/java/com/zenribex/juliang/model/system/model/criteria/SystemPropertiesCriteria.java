/*
 * Typed filters on the group, name and value columns of the properties table; each hands a
 * column-and-operator fragment and the argument to the inherited add and returns the criteria, so
 * calls can be chained.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SystemPropertiesCriteria extends BaseCriteria<SystemPropertiesCriteria> {
	public SystemPropertiesCriteria andPropertiesGroupEqualTo(Integer value) { return add("`properties_group` =", value); }
	public SystemPropertiesCriteria andPropertiesNameEqualTo(String value) { return add("`properties_name` =", value); }
	/**
	 * The whole list goes to add as one value for the in operator.
	 */
	public SystemPropertiesCriteria andPropertiesNameIn(List<String> values) { return add("`properties_name` in", values); }
	/**
	 * The pattern is passed unchanged; no % wildcard is added here.
	 */
	public SystemPropertiesCriteria andPropertiesNameLike(String value) { return add("`properties_name` like", value); }
	public SystemPropertiesCriteria andPropertiesValueEqualTo(String value) { return add("`properties_value` =", value); }
}
