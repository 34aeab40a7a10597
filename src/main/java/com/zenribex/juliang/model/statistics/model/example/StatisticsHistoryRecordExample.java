/*
 * Query holder typed to StatisticsHistoryRecordCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.statistics.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.statistics.model.criteria.StatisticsHistoryRecordCriteria;

public class StatisticsHistoryRecordExample extends BaseExample<StatisticsHistoryRecordCriteria> {
	@Override
	protected StatisticsHistoryRecordCriteria createCriteriaInternal() {
		return new StatisticsHistoryRecordCriteria();
	}
}
