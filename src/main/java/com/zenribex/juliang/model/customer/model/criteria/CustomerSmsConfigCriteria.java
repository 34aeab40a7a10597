/*
 * Conditions on SMS configuration rows, either by a list of configuration ids or by the exact
 * customer they belong to.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerSmsConfigCriteria extends BaseCriteria<CustomerSmsConfigCriteria> {

	public CustomerSmsConfigCriteria andSmsConfigIdIn(List<String> values) {
		return add("`sms_config_id` in", values);
	}

	public CustomerSmsConfigCriteria andConfigCustomerEqualTo(String value) {
		return add("`config_customer` =", value);
	}
}
