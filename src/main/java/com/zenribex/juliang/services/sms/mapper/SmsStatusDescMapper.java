/*
 * Inherits BaseMapper for SmsStatusDesc, keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsStatusDesc;
import com.zenribex.juliang.model.sms.model.example.SmsStatusDescExample;

public interface SmsStatusDescMapper extends BaseMapper<SmsStatusDesc, SmsStatusDescExample, String> {
}
