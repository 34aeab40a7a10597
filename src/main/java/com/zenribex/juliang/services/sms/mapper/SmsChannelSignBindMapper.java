/*
 * Inherits BaseMapper for SmsChannelSignBind, whose key is a SmsChannelSignBindKey object rather
 * than a scalar value.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelSignBind;
import com.zenribex.juliang.model.sms.model.SmsChannelSignBindKey;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignBindExample;

public interface SmsChannelSignBindMapper extends BaseMapper<SmsChannelSignBind, SmsChannelSignBindExample, SmsChannelSignBindKey> {
}
