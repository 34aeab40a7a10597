/*
 * Builds conditions on history records: an exact customer_id (String) and an exact statistics_type
 * (Integer). Each returns this type so both can be chained.
 */
package com.zenribex.juliang.model.statistics.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class StatisticsHistoryRecordCriteria extends BaseCriteria<StatisticsHistoryRecordCriteria> {
	public StatisticsHistoryRecordCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public StatisticsHistoryRecordCriteria andStatisticsTypeEqualTo(Integer value) { return add("`statistics_type` =", value); }
}
