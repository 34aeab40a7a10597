/*
 * Declares no methods: every CustomerMobile operation comes from BaseMapper, typed by the model,
 * its Example class and CustomerMobileKey instead of the String most mappers here use.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerMobile;
import com.zenribex.juliang.model.customer.model.CustomerMobileKey;
import com.zenribex.juliang.model.customer.model.example.CustomerMobileExample;

public interface CustomerMobileMapper extends BaseMapper<CustomerMobile, CustomerMobileExample, CustomerMobileKey> {
}
