/*
 * Query holder typed to StatisticsGrailItemsCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.statistics.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.statistics.model.criteria.StatisticsGrailItemsCriteria;

public class StatisticsGrailItemsExample extends BaseExample<StatisticsGrailItemsCriteria> {
	@Override
	protected StatisticsGrailItemsCriteria createCriteriaInternal() {
		return new StatisticsGrailItemsCriteria();
	}
}
