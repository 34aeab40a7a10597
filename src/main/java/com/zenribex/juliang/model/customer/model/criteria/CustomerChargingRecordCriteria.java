/*
 * Builds conditions on customer_id and on a charging_date range, and each call returns this
 * criteria type so calls can chain.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerChargingRecordCriteria extends BaseCriteria<CustomerChargingRecordCriteria> {

	public CustomerChargingRecordCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	/**
	 * SQL between includes both bounds. Because the bounds are Strings, their format must compare
	 * correctly against charging_date.
	 */
	public CustomerChargingRecordCriteria andChargingDateBetween(String value1, String value2) {
		return addBetween("`charging_date` between", value1, value2);
	}
}
