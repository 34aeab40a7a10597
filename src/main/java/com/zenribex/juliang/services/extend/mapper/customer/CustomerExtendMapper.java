/*
 * Recharge pages joined to customer name and mobile and filtered by a map of optional keys, plus a
 * lookup of the lowest free long number of one length. The left join in RECHARGE_FROM keeps
 * recharges with no customer_info row unless an enterpriseId, customerName or mobile filter
 * applies; srcnum + 0 sorts the numbers numerically, with the raw string breaking ties.
 */
package com.zenribex.juliang.services.extend.mapper.customer;

import cog.mybatis.database.PageMapper;

import com.zenribex.juliang.model.customer.model.CustomerSrcnumMap;
import com.zenribex.juliang.model.extend.customer.CustomerRechargeExtend;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Select;

/**
 * 客户扩展查询：充值记录（带客户名称、手机号）分页，空闲长号码
 */
public interface CustomerExtendMapper extends PageMapper<CustomerRechargeExtend, Map<String, Object>> {

	/** 充值记录的条件，参数键：customerId、enterpriseId、customerName、mobile、rechargeType，均可为空 */
	String RECHARGE_FROM = " from customer_recharge left join customer_info c on c.customer_id = customer_recharge.recharge_customer_id <where>"
			+ "<if test=\"customerId != null\"> and customer_recharge.recharge_customer_id = #{customerId}</if>"
			+ "<if test=\"enterpriseId != null\"> and c.enterprise_id = #{enterpriseId}</if>"
			+ "<if test=\"customerName != null\"> and c.customer_name like concat('%', #{customerName}, '%')</if>"
			+ "<if test=\"mobile != null\"> and c.mobile like concat(#{mobile}, '%')</if>"
			+ "<if test=\"rechargeType != null\"> and customer_recharge.recharge_type = #{rechargeType}</if></where>";

	/**
	 * A missing or null key adds no condition, so an empty map counts every recharge; customerName
	 * matches anywhere in the name, while mobile matches only as a prefix, so 12 matches 12345.
	 */
	@Override
	@Select("<script>select count(*)" + RECHARGE_FROM + "</script>")
	int countByExample(Map<String, Object> parameters);

	/**
	 * Newest action_time first; the limit runs only when limitStart is present and follows MySQL
	 * offset, count, so limitStart 20 with limitEnd 10 returns rows 21 to 30.
	 */
	@Override
	@Select("<script>select customer_recharge.*, c.customer_name, c.mobile" + RECHARGE_FROM
			+ " order by customer_recharge.action_time desc"
			+ "<if test=\"limitStart != null\"> limit #{limitStart}, #{limitEnd}</if></script>")
	List<CustomerRechargeExtend> selectByExample(Map<String, Object> parameters);

	/** 指定长度、未分配（状态不为 1）且数值最小的长号码 */
	@Select("select * from customer_srcnum_map where char_length(srcnum) = #{length}"
			+ " and (srcnum_status is null or srcnum_status <> 1) order by srcnum + 0, srcnum limit 1")
	CustomerSrcnumMap selectMinSrcnumByLength(int length);
}
