/*
 * Declares no methods: every CustomerMessage operation comes from BaseMapper, typed by the model,
 * its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerMessage;
import com.zenribex.juliang.model.customer.model.example.CustomerMessageExample;

public interface CustomerMessageMapper extends BaseMapper<CustomerMessage, CustomerMessageExample, String> {
}
