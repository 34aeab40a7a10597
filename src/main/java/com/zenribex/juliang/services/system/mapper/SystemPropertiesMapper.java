/*
 * BaseMapper supplies every operation for SystemProperties, whose key is a SystemPropertiesKey
 * object rather than a single value.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemProperties;
import com.zenribex.juliang.model.system.model.SystemPropertiesKey;
import com.zenribex.juliang.model.system.model.example.SystemPropertiesExample;

public interface SystemPropertiesMapper extends BaseMapper<SystemProperties, SystemPropertiesExample, SystemPropertiesKey> {
}
