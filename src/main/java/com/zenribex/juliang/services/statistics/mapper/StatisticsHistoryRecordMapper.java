/*
 * Inherits every operation from BaseMapper for StatisticsHistoryRecord, queried by example and
 * keyed by a String.
 */
package com.zenribex.juliang.services.statistics.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.statistics.model.StatisticsHistoryRecord;
import com.zenribex.juliang.model.statistics.model.example.StatisticsHistoryRecordExample;

public interface StatisticsHistoryRecordMapper extends BaseMapper<StatisticsHistoryRecord, StatisticsHistoryRecordExample, String> {
}
