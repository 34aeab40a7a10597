/*
 * Declares no methods: all CustomerInfo operations come from BaseMapper, typed by the model, its
 * Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.example.CustomerInfoExample;

public interface CustomerInfoMapper extends BaseMapper<CustomerInfo, CustomerInfoExample, String> {
}
