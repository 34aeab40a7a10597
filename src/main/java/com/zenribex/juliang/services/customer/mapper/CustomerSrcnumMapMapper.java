/*
 * Declares no methods: every CustomerSrcnumMap operation comes from BaseMapper, typed by the
 * model, its Example class and String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerSrcnumMap;
import com.zenribex.juliang.model.customer.model.example.CustomerSrcnumMapExample;

public interface CustomerSrcnumMapMapper extends BaseMapper<CustomerSrcnumMap, CustomerSrcnumMapExample, String> {
}
