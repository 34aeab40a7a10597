/*
 * Query holder for SmsExaminePageConfigCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsExaminePageConfigCriteria;

public class SmsExaminePageConfigExample extends BaseExample<SmsExaminePageConfigCriteria> {
	@Override
	protected SmsExaminePageConfigCriteria createCriteriaInternal() {
		return new SmsExaminePageConfigCriteria();
	}
}
