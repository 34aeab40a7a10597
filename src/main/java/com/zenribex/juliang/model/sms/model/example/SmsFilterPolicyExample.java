/*
 * Query holder for SmsFilterPolicyCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsFilterPolicyCriteria;

public class SmsFilterPolicyExample extends BaseExample<SmsFilterPolicyCriteria> {
	@Override
	protected SmsFilterPolicyCriteria createCriteriaInternal() {
		return new SmsFilterPolicyCriteria();
	}
}
