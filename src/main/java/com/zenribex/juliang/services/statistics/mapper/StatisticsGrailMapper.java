/*
 * Declares no methods; BaseMapper handles StatisticsGrail rows keyed by a String.
 */
package com.zenribex.juliang.services.statistics.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.statistics.model.StatisticsGrail;
import com.zenribex.juliang.model.statistics.model.example.StatisticsGrailExample;

public interface StatisticsGrailMapper extends BaseMapper<StatisticsGrail, StatisticsGrailExample, String> {
}
