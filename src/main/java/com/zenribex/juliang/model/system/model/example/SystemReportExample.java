/*
 * Binds BaseExample to SystemReportCriteria; the overridden factory hook returns a fresh instance
 * of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemReportCriteria;

public class SystemReportExample extends BaseExample<SystemReportCriteria> {
	@Override
	protected SystemReportCriteria createCriteriaInternal() {
		return new SystemReportCriteria();
	}
}
