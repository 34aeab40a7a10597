/*
 * Binds BaseExample to CustomerMailListCriteria. The override returns a new, empty criteria object
 * on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMailListCriteria;

public class CustomerMailListExample extends BaseExample<CustomerMailListCriteria> {

	@Override
	protected CustomerMailListCriteria createCriteriaInternal() {
		return new CustomerMailListCriteria();
	}
}
