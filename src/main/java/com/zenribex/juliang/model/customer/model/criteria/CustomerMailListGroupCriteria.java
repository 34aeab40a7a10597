/*
 * Conditions on contact groups: an exact parent group, a list of owner ids and an Integer sharing
 * status. Each is built through add and returns this type, so the three can be chained on one
 * object.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerMailListGroupCriteria extends BaseCriteria<CustomerMailListGroupCriteria> {

	public CustomerMailListGroupCriteria andParentGroupEqualTo(String value) {
		return add("`parent_group` =", value);
	}

	public CustomerMailListGroupCriteria andOwnerIdIn(List<String> values) {
		return add("`owner_id` in", values);
	}

	public CustomerMailListGroupCriteria andSharingStatusEqualTo(Integer value) {
		return add("`sharing_status` =", value);
	}
}
