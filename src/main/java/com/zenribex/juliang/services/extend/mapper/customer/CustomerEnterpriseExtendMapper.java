/*
 * Count and page queries over customer_enterprise_info, both driven by one
 * CustomerEnterpriseInfoExample through the same BaseSqlProvider where fragment, so passing the
 * same example keeps the total consistent with the pages.
 */
package com.zenribex.juliang.services.extend.mapper.customer;

import cog.mybatis.database.BaseSqlProvider;

import com.zenribex.juliang.model.customer.model.example.CustomerEnterpriseInfoExample;
import com.zenribex.juliang.model.extend.customer.CustomerEnterpriseInfoExtend;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 客户企业信息的分页查询
 */
public interface CustomerEnterpriseExtendMapper {

	@Select("<script>select count(*) from customer_enterprise_info" + BaseSqlProvider.WHERE + "</script>")
	int getEnterpriseInfoCount(CustomerEnterpriseInfoExample example);

	/**
	 * Adds the shared order-and-limit fragment that the count leaves out.
	 */
	@Select("<script>select customer_enterprise_info.* from customer_enterprise_info" + BaseSqlProvider.WHERE
			+ BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<CustomerEnterpriseInfoExtend> getEnterpriseInfoList(CustomerEnterpriseInfoExample example);
}
