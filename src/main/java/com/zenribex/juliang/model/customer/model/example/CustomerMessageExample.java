/*
 * Binds BaseExample to CustomerMessageCriteria, and the override returns a new criteria object
 * each call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMessageCriteria;

public class CustomerMessageExample extends BaseExample<CustomerMessageCriteria> {

	@Override
	protected CustomerMessageCriteria createCriteriaInternal() {
		return new CustomerMessageCriteria();
	}
}
