/*
 * Query holder for SmsHeadInfoCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoCriteria;

public class SmsHeadInfoExample extends BaseExample<SmsHeadInfoCriteria> {
	@Override
	protected SmsHeadInfoCriteria createCriteriaInternal() {
		return new SmsHeadInfoCriteria();
	}
}
