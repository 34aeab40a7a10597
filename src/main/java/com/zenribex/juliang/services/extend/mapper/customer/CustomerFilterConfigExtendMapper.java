/*
 * Lists one customer's filter configs with each filter's name; the inner join drops configs whose
 * customer_filter_key has no customer_filter row, and rows come back ordered by that key.
 */
package com.zenribex.juliang.services.extend.mapper.customer;

import com.zenribex.juliang.model.extend.customer.CustomerFilterExtend;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 客户过滤配置及其过滤器信息
 */
public interface CustomerFilterConfigExtendMapper {

	@Select("select cfc.*, cf.filter_name from customer_filter_config cfc"
			+ " join customer_filter cf on cf.customer_filter_key = cfc.customer_filter_key"
			+ " where cfc.customer_id = #{customerId} order by cfc.customer_filter_key")
	List<CustomerFilterExtend> queryCustomerFilterList(String customerId);
}
