/*
 * Condition builder for API configuration rows. Each method passes a backtick-quoted column name
 * with its SQL operator, plus the value, to the inherited add. It returns the result typed as this
 * class, so calls can chain.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerApiConfigCriteria extends BaseCriteria<CustomerApiConfigCriteria> {

	public CustomerApiConfigCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	public CustomerApiConfigCriteria andCustomerIdIn(List<String> values) {
		// The whole list is handed to add as one value, and the order of ids does not affect which
		// rows match.
		return add("`customer_id` in", values);
	}

	public CustomerApiConfigCriteria andApiAccountEqualTo(String value) {
		return add("`api_account` =", value);
	}

	public CustomerApiConfigCriteria andReportPushTypeEqualTo(Integer value) {
		return add("`report_push_type` =", value);
	}
}
