/*
 * Conditions on recharge records by an id list, the recharged customer, an Integer unit code and a
 * time range, each built through add and returned as this type.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.time.LocalDateTime;
import java.util.List;

public class CustomerRechargeCriteria extends BaseCriteria<CustomerRechargeCriteria> {

	public CustomerRechargeCriteria andRechargeIdIn(List<String> values) {
		return add("`recharge_id` in", values);
	}

	public CustomerRechargeCriteria andRechargeCustomerIdEqualTo(String value) {
		return add("`recharge_customer_id` =", value);
	}

	public CustomerRechargeCriteria andRechargeUnitEqualTo(Integer value) {
		return add("`recharge_unit` =", value);
	}

	/**
	 * Both bounds are included by SQL between, so a record stamped exactly at value2 still
	 * matches.
	 */
	public CustomerRechargeCriteria andActionTimeBetween(LocalDateTime value1, LocalDateTime value2) {
		return addBetween("`action_time` between", value1, value2);
	}
}
