/*
 * Condition builder for customer records. It offers mostly exact matches on ids, usernames and
 * Integer type codes, plus two not-equal exclusions, one in list and two like patterns. Each
 * method hands a backtick-quoted column and operator to add and returns this type for chaining.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerInfoCriteria extends BaseCriteria<CustomerInfoCriteria> {

	public CustomerInfoCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	/**
	 * SQL <> is never true against a null column, so rows with a null customer_id are excluded as
	 * well.
	 */
	public CustomerInfoCriteria andCustomerIdNotEqualTo(String value) {
		return add("`customer_id` <>", value);
	}

	public CustomerInfoCriteria andCustomerIdIn(List<String> values) {
		return add("`customer_id` in", values);
	}

	public CustomerInfoCriteria andUsernameEqualTo(String value) {
		return add("`username` =", value);
	}

	/**
	 * If no % or _ wildcard reaches the query, like behaves as exact equality.
	 */
	public CustomerInfoCriteria andCustomerNameLike(String value) {
		return add("`customer_name` like", value);
	}

	public CustomerInfoCriteria andMobileLike(String value) {
		return add("`mobile` like", value);
	}

	public CustomerInfoCriteria andEnterpriseIdEqualTo(String value) {
		return add("`enterprise_id` =", value);
	}

	public CustomerInfoCriteria andUserTypeEqualTo(Integer value) {
		return add("`user_type` =", value);
	}

	/**
	 * The same null rule as the customer_id exclusion applies: rows with a null user_type fail <>.
	 */
	public CustomerInfoCriteria andUserTypeNotEqualTo(Integer value) {
		return add("`user_type` <>", value);
	}

	public CustomerInfoCriteria andCustomerStateEqualTo(Integer value) {
		return add("`customer_state` =", value);
	}

	public CustomerInfoCriteria andPaymentTypeEqualTo(Integer value) {
		return add("`payment_type` =", value);
	}

	public CustomerInfoCriteria andChargingTypeEqualTo(Integer value) {
		return add("`charging_type` =", value);
	}

	public CustomerInfoCriteria andResourcesGroupEqualTo(String value) {
		return add("`resources_group` =", value);
	}
}
