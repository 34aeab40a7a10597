/*
 * Declares no methods: every CustomerFilterConfig operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerFilterConfig;
import com.zenribex.juliang.model.customer.model.example.CustomerFilterConfigExample;

public interface CustomerFilterConfigMapper extends BaseMapper<CustomerFilterConfig, CustomerFilterConfigExample, String> {
}
