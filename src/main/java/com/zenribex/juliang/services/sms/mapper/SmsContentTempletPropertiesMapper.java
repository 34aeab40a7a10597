/*
 * Declares nothing itself; BaseMapper handles SmsContentTempletProperties rows, filtered by their
 * example, with a String key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsContentTempletProperties;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletPropertiesExample;

public interface SmsContentTempletPropertiesMapper extends BaseMapper<SmsContentTempletProperties, SmsContentTempletPropertiesExample, String> {
}
