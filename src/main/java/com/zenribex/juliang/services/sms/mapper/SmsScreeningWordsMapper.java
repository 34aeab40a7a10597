/*
 * BaseMapper provides every operation for SmsScreeningWords records with a String key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsScreeningWords;
import com.zenribex.juliang.model.sms.model.example.SmsScreeningWordsExample;

public interface SmsScreeningWordsMapper extends BaseMapper<SmsScreeningWords, SmsScreeningWordsExample, String> {
}
