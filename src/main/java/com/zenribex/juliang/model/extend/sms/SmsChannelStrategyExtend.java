package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsChannelStrategy;

/**
 * 通道安全策略（扩展查询结果）
 */
public class SmsChannelStrategyExtend extends SmsChannelStrategy {
}
