/*
 * Inherits BaseMapper for SystemProvinces records keyed by a String.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemProvinces;
import com.zenribex.juliang.model.system.model.example.SystemProvincesExample;

public interface SystemProvincesMapper extends BaseMapper<SystemProvinces, SystemProvincesExample, String> {
}
