/*
 * BaseMapper provides every operation for SmsChannelInfo, keyed by an Integer.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelInfo;
import com.zenribex.juliang.model.sms.model.example.SmsChannelInfoExample;

public interface SmsChannelInfoMapper extends BaseMapper<SmsChannelInfo, SmsChannelInfoExample, Integer> {
}
