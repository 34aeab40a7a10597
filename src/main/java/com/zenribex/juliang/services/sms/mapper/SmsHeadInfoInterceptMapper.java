/*
 * Inherits BaseMapper for SmsHeadInfoIntercept, whose key is a SmsHeadInfoInterceptKey object
 * rather than a single value.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsHeadInfoIntercept;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoInterceptKey;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoInterceptExample;

public interface SmsHeadInfoInterceptMapper extends BaseMapper<SmsHeadInfoIntercept, SmsHeadInfoInterceptExample, SmsHeadInfoInterceptKey> {
}
