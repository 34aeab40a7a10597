/*
 * Binds BaseExample to CustomerVoiceConfigCriteria. The override returns a new, empty criteria
 * object on every call.
 */
package com.zenribex.juliang.model.customer.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.customer.model.criteria.CustomerVoiceConfigCriteria;

public class CustomerVoiceConfigExample extends BaseExample<CustomerVoiceConfigCriteria> {

	@Override
	protected CustomerVoiceConfigCriteria createCriteriaInternal() {
		return new CustomerVoiceConfigCriteria();
	}
}
