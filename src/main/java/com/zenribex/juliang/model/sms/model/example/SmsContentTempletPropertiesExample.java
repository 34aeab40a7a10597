/*
 * Query holder typed to SmsContentTempletPropertiesCriteria; its overridden hook returns a new,
 * empty criteria of that type on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletPropertiesCriteria;

public class SmsContentTempletPropertiesExample extends BaseExample<SmsContentTempletPropertiesCriteria> {
	@Override
	protected SmsContentTempletPropertiesCriteria createCriteriaInternal() {
		return new SmsContentTempletPropertiesCriteria();
	}
}
