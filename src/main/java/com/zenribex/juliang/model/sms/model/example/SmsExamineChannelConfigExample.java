/*
 * Query holder typed to SmsExamineChannelConfigCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsExamineChannelConfigCriteria;

public class SmsExamineChannelConfigExample extends BaseExample<SmsExamineChannelConfigCriteria> {
	@Override
	protected SmsExamineChannelConfigCriteria createCriteriaInternal() {
		return new SmsExamineChannelConfigCriteria();
	}
}
