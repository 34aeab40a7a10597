package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsChannelBalancing;

/**
 * 平衡池（扩展查询结果）
 */
public class SmsChannelBalancingExtend extends SmsChannelBalancing {
}
