/*
 * Declares no methods: every CustomerSmsConfig operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;
import com.zenribex.juliang.model.customer.model.example.CustomerSmsConfigExample;

public interface CustomerSmsConfigMapper extends BaseMapper<CustomerSmsConfig, CustomerSmsConfigExample, String> {
}
