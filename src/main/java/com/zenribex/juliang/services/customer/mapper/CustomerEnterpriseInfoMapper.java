/*
 * Declares no methods: every CustomerEnterpriseInfo operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerEnterpriseInfo;
import com.zenribex.juliang.model.customer.model.example.CustomerEnterpriseInfoExample;

public interface CustomerEnterpriseInfoMapper extends BaseMapper<CustomerEnterpriseInfo, CustomerEnterpriseInfoExample, String> {
}
