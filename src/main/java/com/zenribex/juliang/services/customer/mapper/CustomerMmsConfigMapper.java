/*
 * Declares no methods: every CustomerMmsConfig operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerMmsConfig;
import com.zenribex.juliang.model.customer.model.example.CustomerMmsConfigExample;

public interface CustomerMmsConfigMapper extends BaseMapper<CustomerMmsConfig, CustomerMmsConfigExample, String> {
}
