/*
 * Binds BaseExample to SystemCitiesCriteria; the overridden factory hook returns a fresh instance
 * of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemCitiesCriteria;

public class SystemCitiesExample extends BaseExample<SystemCitiesCriteria> {
	@Override
	protected SystemCitiesCriteria createCriteriaInternal() {
		return new SystemCitiesCriteria();
	}
}
