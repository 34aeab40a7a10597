/*
 * Declares no methods: every CustomerApiConfig operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.example.CustomerApiConfigExample;

public interface CustomerApiConfigMapper extends BaseMapper<CustomerApiConfig, CustomerApiConfigExample, String> {
}
