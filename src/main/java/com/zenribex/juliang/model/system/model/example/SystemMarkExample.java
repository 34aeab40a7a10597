/*
 * Binds BaseExample to SystemMarkCriteria; the overridden hook returns a fresh instance of that
 * criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemMarkCriteria;

public class SystemMarkExample extends BaseExample<SystemMarkCriteria> {
	@Override
	protected SystemMarkCriteria createCriteriaInternal() {
		return new SystemMarkCriteria();
	}
}
