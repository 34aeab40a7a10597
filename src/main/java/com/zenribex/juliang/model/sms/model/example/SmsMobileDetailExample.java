/*
 * Query holder for SmsMobileDetailCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsMobileDetailCriteria;

public class SmsMobileDetailExample extends BaseExample<SmsMobileDetailCriteria> {
	@Override
	protected SmsMobileDetailCriteria createCriteriaInternal() {
		return new SmsMobileDetailCriteria();
	}
}
