/*
 * Query holder for SmsMobileInterceptCriteria; the overridden hook creates a fresh, empty criteria
 * on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsMobileInterceptCriteria;

public class SmsMobileInterceptExample extends BaseExample<SmsMobileInterceptCriteria> {
	@Override
	protected SmsMobileInterceptCriteria createCriteriaInternal() {
		return new SmsMobileInterceptCriteria();
	}
}
