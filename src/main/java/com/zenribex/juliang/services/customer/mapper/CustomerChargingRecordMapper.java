/*
 * Declares no methods: every CustomerChargingRecord operation comes from BaseMapper, typed by the
 * model, its Example class and Long rather than String.
 */
package com.zenribex.juliang.services.customer.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.juliang.model.customer.model.CustomerChargingRecord;
import com.zenribex.juliang.model.customer.model.example.CustomerChargingRecordExample;

public interface CustomerChargingRecordMapper extends BaseMapper<CustomerChargingRecord, CustomerChargingRecordExample, Long> {
}
