/*
 * Inherits BaseMapper for SystemMark, keyed by an Integer.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemMark;
import com.zenribex.juliang.model.system.model.example.SystemMarkExample;

public interface SystemMarkMapper extends BaseMapper<SystemMark, SystemMarkExample, Integer> {
}
