/*
 * Binds BaseExample to CustomerMobileCriteria, and the override returns a new criteria object each
 * call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMobileCriteria;

public class CustomerMobileExample extends BaseExample<CustomerMobileCriteria> {

	@Override
	protected CustomerMobileCriteria createCriteriaInternal() {
		return new CustomerMobileCriteria();
	}
}
