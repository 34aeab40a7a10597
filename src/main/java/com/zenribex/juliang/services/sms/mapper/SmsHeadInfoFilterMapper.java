/*
 * BaseMapper supplies all operations for SmsHeadInfoFilter rows filtered by example, with String
 * keys.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;

public interface SmsHeadInfoFilterMapper extends BaseMapper<SmsHeadInfoFilter, SmsHeadInfoFilterExample, String> {
}
