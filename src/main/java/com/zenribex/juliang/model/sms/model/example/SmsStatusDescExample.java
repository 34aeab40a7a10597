/*
 * Query holder for SmsStatusDescCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsStatusDescCriteria;

public class SmsStatusDescExample extends BaseExample<SmsStatusDescCriteria> {
	@Override
	protected SmsStatusDescCriteria createCriteriaInternal() {
		return new SmsStatusDescCriteria();
	}
}
