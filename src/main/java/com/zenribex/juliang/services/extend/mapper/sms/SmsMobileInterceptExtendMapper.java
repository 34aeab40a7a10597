/*
 * Pages sms_mobile_intercept rows and attaches to each one the customer_name looked up in
 * customer_info. The count and list queries share BaseSqlProvider.WHERE, so a page total always
 * matches the rows it pages over.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;

import com.zenribex.juliang.model.extend.sms.SmsMobileInterceptsExtend;
import com.zenribex.juliang.model.sms.model.example.SmsMobileInterceptExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 号码黑白名单带客户名称的查询；外层表不加别名，条件里的列名保持无歧义
 */
public interface SmsMobileInterceptExtendMapper extends PageMapper<SmsMobileInterceptsExtend, SmsMobileInterceptExample> {
	/**
	 * The limit 1 keeps the subquery to a single value even if customer_id repeats in
	 * customer_info; when nothing matches, customer_name is NULL.
	 */
	String SELECT = "select sms_mobile_intercept.*, (select customer_info.customer_name from customer_info"
			+ " where customer_info.customer_id = sms_mobile_intercept.customer_id limit 1) customer_name from sms_mobile_intercept";

	/**
	 * The count skips the name subquery because the count needs only the filter.
	 */
	@Override
	@Select("<script>select count(*) from sms_mobile_intercept" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsMobileInterceptExample example);

	@Override
	@Select("<script>" + SELECT + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsMobileInterceptsExtend> selectByExample(SmsMobileInterceptExample example);

	/**
	 * This is not a script, so only #{interceptId} is bound; the example fragments are not applied
	 * here.
	 */
	@Select(SELECT + " where sms_mobile_intercept.intercept_id = #{interceptId}")
	SmsMobileInterceptsExtend selectByPrimaryKey(Integer interceptId);
}
