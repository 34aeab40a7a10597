/*
 * BaseMapper provides every operation for SmsContentTempletTag records keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsContentTempletTag;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletTagExample;

public interface SmsContentTempletTagMapper extends BaseMapper<SmsContentTempletTag, SmsContentTempletTagExample, String> {
}
