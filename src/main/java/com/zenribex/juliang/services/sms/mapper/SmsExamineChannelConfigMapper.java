/*
 * All operations are inherited from BaseMapper for SmsExamineChannelConfig rows keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsExamineChannelConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExamineChannelConfigExample;

public interface SmsExamineChannelConfigMapper extends BaseMapper<SmsExamineChannelConfig, SmsExamineChannelConfigExample, String> {
}
