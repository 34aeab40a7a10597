/*
 * Binds BaseExample to SystemProvincesCriteria; the overridden factory hook returns a fresh
 * instance of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemProvincesCriteria;

public class SystemProvincesExample extends BaseExample<SystemProvincesCriteria> {
	@Override
	protected SystemProvincesCriteria createCriteriaInternal() {
		return new SystemProvincesCriteria();
	}
}
