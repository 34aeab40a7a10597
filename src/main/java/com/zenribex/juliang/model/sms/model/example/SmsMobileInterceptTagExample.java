/*
 * Query holder for SmsMobileInterceptTagCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsMobileInterceptTagCriteria;

public class SmsMobileInterceptTagExample extends BaseExample<SmsMobileInterceptTagCriteria> {
	@Override
	protected SmsMobileInterceptTagCriteria createCriteriaInternal() {
		return new SmsMobileInterceptTagCriteria();
	}
}
