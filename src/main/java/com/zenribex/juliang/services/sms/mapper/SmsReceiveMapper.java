/*
 * Inherits BaseMapper for SmsReceive, whose key is a SmsReceiveKey object instead of a single
 * value.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsReceive;
import com.zenribex.juliang.model.sms.model.SmsReceiveKey;
import com.zenribex.juliang.model.sms.model.example.SmsReceiveExample;

public interface SmsReceiveMapper extends BaseMapper<SmsReceive, SmsReceiveExample, SmsReceiveKey> {
}
