package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.extend.sms.SmsHeadWaitSend;
import com.zenribex.juliang.model.sms.model.example.SmsHeadWaitSendExample;

/**
 * 等待发送的短信，按月分表 sms_head_wait_send_1..12
 */
public interface SmsHeadWaitSendMapper extends BaseMapper<SmsHeadWaitSend, SmsHeadWaitSendExample, String> {
}
