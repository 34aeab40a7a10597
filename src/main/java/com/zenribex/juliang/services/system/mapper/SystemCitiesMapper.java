/*
 * Declares nothing itself; BaseMapper handles SystemCities keyed by a String.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemCities;
import com.zenribex.juliang.model.system.model.example.SystemCitiesExample;

public interface SystemCitiesMapper extends BaseMapper<SystemCities, SystemCitiesExample, String> {
}
