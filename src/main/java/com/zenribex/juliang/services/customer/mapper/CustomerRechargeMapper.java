/*
 * Declares no methods: every CustomerRecharge operation comes from BaseMapper, typed by the model,
 * its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerRecharge;
import com.zenribex.juliang.model.customer.model.example.CustomerRechargeExample;

public interface CustomerRechargeMapper extends BaseMapper<CustomerRecharge, CustomerRechargeExample, String> {
}
