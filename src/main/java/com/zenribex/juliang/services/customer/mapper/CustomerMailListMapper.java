/*
 * Declares no methods: every CustomerMailList operation comes from BaseMapper, typed by the model,
 * its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerMailList;
import com.zenribex.juliang.model.customer.model.example.CustomerMailListExample;

public interface CustomerMailListMapper extends BaseMapper<CustomerMailList, CustomerMailListExample, String> {
}
