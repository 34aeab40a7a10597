/*
 * Inherits BaseMapper for SmsFilterPolicy, keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsFilterPolicy;
import com.zenribex.juliang.model.sms.model.example.SmsFilterPolicyExample;

public interface SmsFilterPolicyMapper extends BaseMapper<SmsFilterPolicy, SmsFilterPolicyExample, String> {
}
