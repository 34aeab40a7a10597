/*
 * Inherits BaseMapper for SmsContentTemplet records queried by example and keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsContentTemplet;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletExample;

public interface SmsContentTempletMapper extends BaseMapper<SmsContentTemplet, SmsContentTempletExample, String> {
}
