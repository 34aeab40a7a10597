/*
 * Counts and lists sms_receive rows, joining each row's receive_customer to customer_info for a
 * customer_name column. Both methods share the same WHERE fragment so totals match pages.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;

import com.zenribex.juliang.model.extend.sms.SmsReceiveExtend;
import com.zenribex.juliang.model.sms.model.example.SmsReceiveExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 上行短信带客户名称的查询；外层表不加别名
 */
public interface SmsReceiveExtendMapper {
	@Select("<script>select count(*) from sms_receive" + BaseSqlProvider.WHERE + "</script>")
	int getSmsReceiveExtendCount(SmsReceiveExample example);

	/**
	 * When no customer matches, customer_name is NULL, and limit 1 keeps it a single value.
	 */
	@Select("<script>select sms_receive.*, (select customer_info.customer_name from customer_info"
			+ " where customer_info.customer_id = sms_receive.receive_customer limit 1) customer_name from sms_receive"
			+ BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsReceiveExtend> getSmsReceiveExtendList(SmsReceiveExample example);
}
