/*
 * BaseMapper supplies all operations for SmsChannelSign, keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelSign;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignExample;

public interface SmsChannelSignMapper extends BaseMapper<SmsChannelSign, SmsChannelSignExample, String> {
}
