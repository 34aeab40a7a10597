/*
 * Offers only an exclusion: rows are kept when their customer_filter_key is not in the given list.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerFilterCriteria extends BaseCriteria<CustomerFilterCriteria> {

	/**
	 * In SQL, a null element in the list makes not in match no rows.
	 */
	public CustomerFilterCriteria andCustomerFilterKeyNotIn(List<String> values) {
		return add("`customer_filter_key` not in", values);
	}
}
