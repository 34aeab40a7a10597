/*
 * Ties BaseExample to CustomerChargingRecordCriteria, with the override creating a fresh criteria
 * object on each call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerChargingRecordCriteria;

public class CustomerChargingRecordExample extends BaseExample<CustomerChargingRecordCriteria> {

	@Override
	protected CustomerChargingRecordCriteria createCriteriaInternal() {
		return new CustomerChargingRecordCriteria();
	}
}
