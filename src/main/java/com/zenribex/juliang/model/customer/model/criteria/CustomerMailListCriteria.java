/*
 * Conditions on contact entries. Entries can be selected by a list of ids, by one group or
 * several, and by like patterns on name and mobile, each built through add and returned as this
 * type for chaining.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerMailListCriteria extends BaseCriteria<CustomerMailListCriteria> {

	public CustomerMailListCriteria andMailListIdIn(List<String> values) {
		return add("`mail_list_id` in", values);
	}

	public CustomerMailListCriteria andGroupIdEqualTo(String value) {
		return add("`group_id` =", value);
	}

	public CustomerMailListCriteria andGroupIdIn(List<String> values) {
		return add("`group_id` in", values);
	}

	/**
	 * The pattern is handed on unchanged from here, so it only matches partial names if it carries
	 * wildcards.
	 */
	public CustomerMailListCriteria andNameLike(String value) {
		return add("`name` like", value);
	}

	public CustomerMailListCriteria andMobileLike(String value) {
		return add("`mobile` like", value);
	}
}
