/*
 * Declares nothing itself; BaseMapper supplies all operations for SmsChannelBalancingConfig with
 * an Integer key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelBalancingConfig;
import com.zenribex.juliang.model.sms.model.example.SmsChannelBalancingConfigExample;

public interface SmsChannelBalancingConfigMapper extends BaseMapper<SmsChannelBalancingConfig, SmsChannelBalancingConfigExample, Integer> {
}
