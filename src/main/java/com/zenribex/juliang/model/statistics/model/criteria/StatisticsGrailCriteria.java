/*
 * Offers one condition: an exact match on customer_id, handed to the inherited add and returned as
 * this type.
 */
package com.zenribex.juliang.model.statistics.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class StatisticsGrailCriteria extends BaseCriteria<StatisticsGrailCriteria> {
	public StatisticsGrailCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
}
