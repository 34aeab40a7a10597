/*
 * Binds BaseExample to SystemProtocolCriteria; the overridden factory hook returns a fresh
 * instance of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemProtocolCriteria;

public class SystemProtocolExample extends BaseExample<SystemProtocolCriteria> {
	@Override
	protected SystemProtocolCriteria createCriteriaInternal() {
		return new SystemProtocolCriteria();
	}
}
