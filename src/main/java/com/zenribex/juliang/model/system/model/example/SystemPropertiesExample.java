/*
 * Binds BaseExample to SystemPropertiesCriteria; the overridden factory hook returns a fresh
 * instance of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemPropertiesCriteria;

public class SystemPropertiesExample extends BaseExample<SystemPropertiesCriteria> {
	@Override
	protected SystemPropertiesCriteria createCriteriaInternal() {
		return new SystemPropertiesCriteria();
	}
}
