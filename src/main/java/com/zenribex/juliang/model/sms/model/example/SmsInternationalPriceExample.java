/*
 * Query holder for SmsInternationalPriceCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsInternationalPriceCriteria;

public class SmsInternationalPriceExample extends BaseExample<SmsInternationalPriceCriteria> {
	@Override
	protected SmsInternationalPriceCriteria createCriteriaInternal() {
		return new SmsInternationalPriceCriteria();
	}
}
