/*
 * Declares no methods: every CustomerExtendInfo operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerExtendInfo;
import com.zenribex.juliang.model.customer.model.example.CustomerExtendInfoExample;

public interface CustomerExtendInfoMapper extends BaseMapper<CustomerExtendInfo, CustomerExtendInfoExample, String> {
}
