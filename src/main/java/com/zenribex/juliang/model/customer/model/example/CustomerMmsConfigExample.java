/*
 * Binds BaseExample to CustomerMmsConfigCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMmsConfigCriteria;

public class CustomerMmsConfigExample extends BaseExample<CustomerMmsConfigCriteria> {

	@Override
	protected CustomerMmsConfigCriteria createCriteriaInternal() {
		return new CustomerMmsConfigCriteria();
	}
}
