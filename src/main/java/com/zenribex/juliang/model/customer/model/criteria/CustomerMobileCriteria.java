/*
 * Single condition: customer_id equals the given value.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerMobileCriteria extends BaseCriteria<CustomerMobileCriteria> {

	public CustomerMobileCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}
}
