/*
 * All operations come from BaseMapper for SmsChannelStrategy records keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategy;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyExample;

public interface SmsChannelStrategyMapper extends BaseMapper<SmsChannelStrategy, SmsChannelStrategyExample, String> {
}
