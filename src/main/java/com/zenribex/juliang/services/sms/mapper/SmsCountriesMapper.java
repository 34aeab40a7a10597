/*
 * Adds nothing to BaseMapper, typed for SmsCountries with String keys.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsCountries;
import com.zenribex.juliang.model.sms.model.example.SmsCountriesExample;

public interface SmsCountriesMapper extends BaseMapper<SmsCountries, SmsCountriesExample, String> {
}
