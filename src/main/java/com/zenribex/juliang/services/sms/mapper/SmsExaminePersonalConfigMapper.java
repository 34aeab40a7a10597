/*
 * Declares no methods; BaseMapper handles SmsExaminePersonalConfig rows keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsExaminePersonalConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePersonalConfigExample;

public interface SmsExaminePersonalConfigMapper extends BaseMapper<SmsExaminePersonalConfig, SmsExaminePersonalConfigExample, String> {
}
