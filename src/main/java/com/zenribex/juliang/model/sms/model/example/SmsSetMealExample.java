/*
 * Query holder for SmsSetMealCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsSetMealCriteria;

public class SmsSetMealExample extends BaseExample<SmsSetMealCriteria> {
	@Override
	protected SmsSetMealCriteria createCriteriaInternal() {
		return new SmsSetMealCriteria();
	}
}
