/*
 * Binds BaseExample to CustomerApiConfigCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerApiConfigCriteria;

public class CustomerApiConfigExample extends BaseExample<CustomerApiConfigCriteria> {

	@Override
	protected CustomerApiConfigCriteria createCriteriaInternal() {
		return new CustomerApiConfigCriteria();
	}
}
