/*
 * Conditions on key-value extension rows: customer, Integer attribute group, attribute key,
 * attribute value and Integer status. All use exact equality through add, and each call returns
 * this type so several can be chained.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerExtendInfoCriteria extends BaseCriteria<CustomerExtendInfoCriteria> {

	public CustomerExtendInfoCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	/**
	 * The group is an Integer code, so pass the group number itself, not its text form.
	 */
	public CustomerExtendInfoCriteria andAttributeGroupEqualTo(Integer value) {
		return add("`attribute_group` =", value);
	}

	public CustomerExtendInfoCriteria andAttributeEqualTo(String value) {
		return add("`attribute` =", value);
	}

	public CustomerExtendInfoCriteria andAttributeValueEqualTo(String value) {
		return add("`attribute_value` =", value);
	}

	public CustomerExtendInfoCriteria andAttributeStatusEqualTo(Integer value) {
		return add("`attribute_status` =", value);
	}
}
