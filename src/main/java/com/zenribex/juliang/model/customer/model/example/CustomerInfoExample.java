/*
 * Binds BaseExample to CustomerInfoCriteria, and the override returns a new criteria object each
 * call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerInfoCriteria;

public class CustomerInfoExample extends BaseExample<CustomerInfoCriteria> {

	@Override
	protected CustomerInfoCriteria createCriteriaInternal() {
		return new CustomerInfoCriteria();
	}
}
