/*
 * Extends BaseCriteria with one condition builder for group ids.
 */
package com.zenribex.services.juisdiction.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class JuisdictionGruopCriteria extends BaseCriteria<JuisdictionGruopCriteria> {

	/**
	 * Passes a backtick-quoted `group_id` in condition with the given values to add, and returns
	 * its result for chaining.
	 */
	public JuisdictionGruopCriteria andGroupIdIn(List<String> values) {
		return add("`group_id` in", values);
	}
}
