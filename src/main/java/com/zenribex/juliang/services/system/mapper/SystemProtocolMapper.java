/*
 * Declares no methods; BaseMapper handles SystemProtocol rows keyed by a String.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemProtocol;
import com.zenribex.juliang.model.system.model.example.SystemProtocolExample;

public interface SystemProtocolMapper extends BaseMapper<SystemProtocol, SystemProtocolExample, String> {
}
