/*
 * Ties BaseExample to CustomerEnterpriseInfoCriteria, with the override creating a fresh criteria
 * object on each call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerEnterpriseInfoCriteria;

public class CustomerEnterpriseInfoExample extends BaseExample<CustomerEnterpriseInfoCriteria> {

	@Override
	protected CustomerEnterpriseInfoCriteria createCriteriaInternal() {
		return new CustomerEnterpriseInfoCriteria();
	}
}
