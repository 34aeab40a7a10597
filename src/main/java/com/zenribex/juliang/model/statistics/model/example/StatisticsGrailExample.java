/*
 * Query holder for StatisticsGrailCriteria; the overridden hook creates a fresh, empty criteria on
 * every call.
 */
package com.zenribex.juliang.model.statistics.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.statistics.model.criteria.StatisticsGrailCriteria;

public class StatisticsGrailExample extends BaseExample<StatisticsGrailCriteria> {
	@Override
	protected StatisticsGrailCriteria createCriteriaInternal() {
		return new StatisticsGrailCriteria();
	}
}
