/*
 * Declares no methods; BaseMapper handles SmsSectionConfig rows keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsSectionConfig;
import com.zenribex.juliang.model.sms.model.example.SmsSectionConfigExample;

public interface SmsSectionConfigMapper extends BaseMapper<SmsSectionConfig, SmsSectionConfigExample, String> {
}
