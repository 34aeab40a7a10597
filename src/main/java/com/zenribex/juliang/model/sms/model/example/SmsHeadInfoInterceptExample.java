/*
 * Query holder for SmsHeadInfoInterceptCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoInterceptCriteria;

public class SmsHeadInfoInterceptExample extends BaseExample<SmsHeadInfoInterceptCriteria> {
	@Override
	protected SmsHeadInfoInterceptCriteria createCriteriaInternal() {
		return new SmsHeadInfoInterceptCriteria();
	}
}
