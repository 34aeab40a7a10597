/*
 * Adds nothing to BaseMapper, which is typed here for SmsChannelSignBatch rows with String keys.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.sms.model.SmsChannelSignBatch;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignBatchExample;

public interface SmsChannelSignBatchMapper extends BaseMapper<SmsChannelSignBatch, SmsChannelSignBatchExample, String> {
}
