/*
 * Query holder for SmsSectionConfigCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsSectionConfigCriteria;

public class SmsSectionConfigExample extends BaseExample<SmsSectionConfigCriteria> {
	@Override
	protected SmsSectionConfigCriteria createCriteriaInternal() {
		return new SmsSectionConfigCriteria();
	}
}
