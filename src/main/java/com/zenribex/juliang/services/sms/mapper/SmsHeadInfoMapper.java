/*
 * BaseMapper handles SmsHeadInfo rows, keyed by a SmsHeadInfoKey object instead of a scalar id.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsHeadInfo;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoKey;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoExample;

public interface SmsHeadInfoMapper extends BaseMapper<SmsHeadInfo, SmsHeadInfoExample, SmsHeadInfoKey> {
}
