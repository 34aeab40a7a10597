/*
 * Ties BaseExample to CustomerMailListGroupCriteria, with the override creating a fresh criteria
 * object on each call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMailListGroupCriteria;

public class CustomerMailListGroupExample extends BaseExample<CustomerMailListGroupCriteria> {

	@Override
	protected CustomerMailListGroupCriteria createCriteriaInternal() {
		return new CustomerMailListGroupCriteria();
	}
}
