/*
 * Builds conditions on grail items: an exact grail_id and a list of monitor_item_id values. Each
 * is passed to the inherited add and returned as this type.
 */
package com.zenribex.juliang.model.statistics.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class StatisticsGrailItemsCriteria extends BaseCriteria<StatisticsGrailItemsCriteria> {
	public StatisticsGrailItemsCriteria andGrailIdEqualTo(String value) { return add("`grail_id` =", value); }
	public StatisticsGrailItemsCriteria andMonitorItemIdIn(List<String> values) { return add("`monitor_item_id` in", values); }
}
