/*
 * Declares no methods: every CustomerVoiceConfig operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerVoiceConfig;
import com.zenribex.juliang.model.customer.model.example.CustomerVoiceConfigExample;

public interface CustomerVoiceConfigMapper extends BaseMapper<CustomerVoiceConfig, CustomerVoiceConfigExample, String> {
}
