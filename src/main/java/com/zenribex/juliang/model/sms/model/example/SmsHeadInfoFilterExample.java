/*
 * Query holder for SmsHeadInfoFilterCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoFilterCriteria;

public class SmsHeadInfoFilterExample extends BaseExample<SmsHeadInfoFilterCriteria> {
	@Override
	protected SmsHeadInfoFilterCriteria createCriteriaInternal() {
		return new SmsHeadInfoFilterCriteria();
	}
}
