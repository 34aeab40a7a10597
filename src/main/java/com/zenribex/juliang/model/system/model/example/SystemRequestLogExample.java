/*
 * Binds BaseExample to SystemRequestLogCriteria; the overridden factory hook returns a fresh
 * instance of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemRequestLogCriteria;

public class SystemRequestLogExample extends BaseExample<SystemRequestLogCriteria> {
	@Override
	protected SystemRequestLogCriteria createCriteriaInternal() {
		return new SystemRequestLogCriteria();
	}
}
