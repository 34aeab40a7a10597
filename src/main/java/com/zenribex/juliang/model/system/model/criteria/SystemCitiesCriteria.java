/*
 * Adds a single equality filter on the backtick-quoted provinceid column to the inherited
 * BaseCriteria condition builder.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SystemCitiesCriteria extends BaseCriteria<SystemCitiesCriteria> {
	public SystemCitiesCriteria andProvinceidEqualTo(String value) { return add("`provinceid` =", value); }
}
