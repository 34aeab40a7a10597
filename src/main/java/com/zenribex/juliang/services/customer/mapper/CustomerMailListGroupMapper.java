/*
 * Declares no methods: every CustomerMailListGroup operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerMailListGroup;
import com.zenribex.juliang.model.customer.model.example.CustomerMailListGroupExample;

public interface CustomerMailListGroupMapper extends BaseMapper<CustomerMailListGroup, CustomerMailListGroupExample, String> {
}
