/*
 * Query holder typed to SmsExaminePersonalConfigCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsExaminePersonalConfigCriteria;

public class SmsExaminePersonalConfigExample extends BaseExample<SmsExaminePersonalConfigCriteria> {
	@Override
	protected SmsExaminePersonalConfigCriteria createCriteriaInternal() {
		return new SmsExaminePersonalConfigCriteria();
	}
}
