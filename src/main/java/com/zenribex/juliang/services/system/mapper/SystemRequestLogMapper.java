/*
 * Declares nothing itself; BaseMapper handles SystemRequestLog rows with a String key.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemRequestLog;
import com.zenribex.juliang.model.system.model.example.SystemRequestLogExample;

public interface SystemRequestLogMapper extends BaseMapper<SystemRequestLog, SystemRequestLogExample, String> {
}
