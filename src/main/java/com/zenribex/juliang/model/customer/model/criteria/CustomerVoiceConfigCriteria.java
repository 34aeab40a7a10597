/*
 * Single condition on voice configuration rows: config_customer equals the given value.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerVoiceConfigCriteria extends BaseCriteria<CustomerVoiceConfigCriteria> {

	public CustomerVoiceConfigCriteria andConfigCustomerEqualTo(String value) {
		return add("`config_customer` =", value);
	}
}
