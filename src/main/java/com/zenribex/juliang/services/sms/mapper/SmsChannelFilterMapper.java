/*
 * Declares no methods; BaseMapper handles SmsChannelFilter records filtered by their example and
 * keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelFilter;
import com.zenribex.juliang.model.sms.model.example.SmsChannelFilterExample;

public interface SmsChannelFilterMapper extends BaseMapper<SmsChannelFilter, SmsChannelFilterExample, String> {
}
