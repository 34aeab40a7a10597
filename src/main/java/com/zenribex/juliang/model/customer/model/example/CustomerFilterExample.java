/*
 * Binds BaseExample to CustomerFilterCriteria, and the override returns a new criteria object each
 * call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerFilterCriteria;

public class CustomerFilterExample extends BaseExample<CustomerFilterCriteria> {

	@Override
	protected CustomerFilterCriteria createCriteriaInternal() {
		return new CustomerFilterCriteria();
	}
}
