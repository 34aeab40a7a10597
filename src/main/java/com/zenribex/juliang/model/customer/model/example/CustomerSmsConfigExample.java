/*
 * Binds BaseExample to CustomerSmsConfigCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerSmsConfigCriteria;

public class CustomerSmsConfigExample extends BaseExample<CustomerSmsConfigCriteria> {

	@Override
	protected CustomerSmsConfigCriteria createCriteriaInternal() {
		return new CustomerSmsConfigCriteria();
	}
}
