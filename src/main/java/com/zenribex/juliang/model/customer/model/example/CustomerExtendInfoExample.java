/*
 * Binds BaseExample to CustomerExtendInfoCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerExtendInfoCriteria;

public class CustomerExtendInfoExample extends BaseExample<CustomerExtendInfoCriteria> {

	@Override
	protected CustomerExtendInfoCriteria createCriteriaInternal() {
		return new CustomerExtendInfoCriteria();
	}
}
