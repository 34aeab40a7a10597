/*
 * Inherits everything from BaseMapper for SmsChannelBalancing records keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelBalancing;
import com.zenribex.juliang.model.sms.model.example.SmsChannelBalancingExample;

public interface SmsChannelBalancingMapper extends BaseMapper<SmsChannelBalancing, SmsChannelBalancingExample, String> {
}
