/*
 * Declares no methods; BaseMapper is typed for SmsChannelStrategyConfig rows and a String key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategyConfig;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyConfigExample;

public interface SmsChannelStrategyConfigMapper extends BaseMapper<SmsChannelStrategyConfig, SmsChannelStrategyConfigExample, String> {
}
