package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsChannelFilterConfig;

/**
 * 通道关键词配置（扩展查询结果）
 */
public class SmsChannelFilterExtend extends SmsChannelFilterConfig {
}
