/*
 * Declares no methods; BaseMapper provides every operation for SmsInternationalPrice with a String
 * key.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsInternationalPrice;
import com.zenribex.juliang.model.sms.model.example.SmsInternationalPriceExample;

public interface SmsInternationalPriceMapper extends BaseMapper<SmsInternationalPrice, SmsInternationalPriceExample, String> {
}
