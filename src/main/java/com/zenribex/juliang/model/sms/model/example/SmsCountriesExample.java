/*
 * Query holder for SmsCountriesCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsCountriesCriteria;

public class SmsCountriesExample extends BaseExample<SmsCountriesCriteria> {
	@Override
	protected SmsCountriesCriteria createCriteriaInternal() {
		return new SmsCountriesCriteria();
	}
}
