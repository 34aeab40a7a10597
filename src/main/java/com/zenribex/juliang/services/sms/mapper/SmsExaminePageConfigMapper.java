/*
 * BaseMapper supplies every operation for SmsExaminePageConfig records with a String key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsExaminePageConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePageConfigExample;

public interface SmsExaminePageConfigMapper extends BaseMapper<SmsExaminePageConfig, SmsExaminePageConfigExample, String> {
}
