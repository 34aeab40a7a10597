/*
 * Query holder for SmsContentTempletCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletCriteria;

public class SmsContentTempletExample extends BaseExample<SmsContentTempletCriteria> {
	@Override
	protected SmsContentTempletCriteria createCriteriaInternal() {
		return new SmsContentTempletCriteria();
	}
}
