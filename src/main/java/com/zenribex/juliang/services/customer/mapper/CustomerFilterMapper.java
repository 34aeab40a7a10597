/*
 * Declares no methods: every CustomerFilter operation comes from BaseMapper, typed by the model,
 * its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerFilter;
import com.zenribex.juliang.model.customer.model.example.CustomerFilterExample;

public interface CustomerFilterMapper extends BaseMapper<CustomerFilter, CustomerFilterExample, String> {
}
