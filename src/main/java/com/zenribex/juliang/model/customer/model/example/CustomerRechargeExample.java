/*
 * Binds BaseExample to CustomerRechargeCriteria. The override returns a new, empty criteria object
 * on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerRechargeCriteria;

public class CustomerRechargeExample extends BaseExample<CustomerRechargeCriteria> {

	@Override
	protected CustomerRechargeCriteria createCriteriaInternal() {
		return new CustomerRechargeCriteria();
	}
}
