/*
 * Binds BaseExample to SystemAnnouncementCriteria; the overridden factory hook returns a fresh
 * instance of that criteria type on every call.
 */
package com.zenribex.juliang.model.system.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.system.model.criteria.SystemAnnouncementCriteria;

public class SystemAnnouncementExample extends BaseExample<SystemAnnouncementCriteria> {
	@Override
	protected SystemAnnouncementCriteria createCriteriaInternal() {
		return new SystemAnnouncementCriteria();
	}
}
