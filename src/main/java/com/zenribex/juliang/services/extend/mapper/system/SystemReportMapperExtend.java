/*
 * Counts and pages system_request_log rows, adding the customer_name from customer_info. The count
 * and list use the same example WHERE fragment so totals match.
 */
package com.zenribex.juliang.services.extend.mapper.system;

import cog.mybatis.database.BaseSqlProvider;

import com.zenribex.juliang.model.extend.system.SystemRequestLogExtend;
import com.zenribex.juliang.model.system.model.example.SystemRequestLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/** 系统日志分页查询（带客户名称） */
public interface SystemReportMapperExtend {
	@Select("<script>select count(*) from system_request_log" + BaseSqlProvider.WHERE + "</script>")
	int getSystemRequestCount(SystemRequestLogExample example);

	/**
	 * Alias c exists only inside the subquery, so the outer columns named by the example still
	 * resolve against system_request_log.
	 */
	@Select("<script>select system_request_log.*, (select c.customer_name from customer_info c"
			+ " where c.customer_id = system_request_log.customer_id) customer_name from system_request_log"
			+ BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SystemRequestLogExtend> getSystemRequestLogList(SystemRequestLogExample example);
}
