/*
 * Single condition: config_customer equals the given value.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerMmsConfigCriteria extends BaseCriteria<CustomerMmsConfigCriteria> {

	public CustomerMmsConfigCriteria andConfigCustomerEqualTo(String value) {
		return add("`config_customer` =", value);
	}
}
