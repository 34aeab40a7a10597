/*
 * BaseMapper supplies all operations for StatisticsGrailItems records, queried by example, with a
 * String key.
 */
package com.zenribex.juliang.services.statistics.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.statistics.model.StatisticsGrailItems;
import com.zenribex.juliang.model.statistics.model.example.StatisticsGrailItemsExample;

public interface StatisticsGrailItemsMapper extends BaseMapper<StatisticsGrailItems, StatisticsGrailItemsExample, String> {
}
