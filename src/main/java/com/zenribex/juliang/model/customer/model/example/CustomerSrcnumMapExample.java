/*
 * Binds BaseExample to CustomerSrcnumMapCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerSrcnumMapCriteria;

public class CustomerSrcnumMapExample extends BaseExample<CustomerSrcnumMapCriteria> {

	@Override
	protected CustomerSrcnumMapCriteria createCriteriaInternal() {
		return new CustomerSrcnumMapCriteria();
	}
}
