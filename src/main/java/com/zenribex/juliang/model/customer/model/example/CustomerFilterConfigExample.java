/*
 * Ties BaseExample to CustomerFilterConfigCriteria, with the override creating a fresh criteria
 * object on each call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerFilterConfigCriteria;

public class CustomerFilterConfigExample extends BaseExample<CustomerFilterConfigCriteria> {

	@Override
	protected CustomerFilterConfigCriteria createCriteriaInternal() {
		return new CustomerFilterConfigCriteria();
	}
}
