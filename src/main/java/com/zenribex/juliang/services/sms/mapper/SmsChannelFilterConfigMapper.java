/*
 * All operations come from BaseMapper, typed for SmsChannelFilterConfig rows and a String key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelFilterConfig;
import com.zenribex.juliang.model.sms.model.example.SmsChannelFilterConfigExample;

public interface SmsChannelFilterConfigMapper extends BaseMapper<SmsChannelFilterConfig, SmsChannelFilterConfigExample, String> {
}
