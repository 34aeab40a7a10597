/*
 * Query holder for SmsContentTempletTagCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletTagCriteria;

public class SmsContentTempletTagExample extends BaseExample<SmsContentTempletTagCriteria> {
	@Override
	protected SmsContentTempletTagCriteria createCriteriaInternal() {
		return new SmsContentTempletTagCriteria();
	}
}
