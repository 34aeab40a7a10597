/*
 * Conditions on source-number mappings, either by a like pattern on srcnum or by exact match on
 * the customer it is allotted to.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class CustomerSrcnumMapCriteria extends BaseCriteria<CustomerSrcnumMapCriteria> {

	public CustomerSrcnumMapCriteria andSrcnumLike(String value) {
		return add("`srcnum` like", value);
	}

	public CustomerSrcnumMapCriteria andSrcnumCustomerEqualTo(String value) {
		return add("`srcnum_customer` =", value);
	}
}
