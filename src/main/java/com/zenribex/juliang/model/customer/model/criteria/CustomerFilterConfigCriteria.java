/*
 * Equality conditions on customer_id and customer_filter_key for the per-customer filter settings
 * that CustomerFilterExtend extends with a filter name.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerFilterConfigCriteria extends BaseCriteria<CustomerFilterConfigCriteria> {

	public CustomerFilterConfigCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	public CustomerFilterConfigCriteria andCustomerFilterKeyEqualTo(String value) {
		return add("`customer_filter_key` =", value);
	}
}
