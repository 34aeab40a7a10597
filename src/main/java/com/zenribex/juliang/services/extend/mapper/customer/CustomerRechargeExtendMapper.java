/*
 * Adds to one customer's balance_money or balance_count inside a single update keyed by
 * customerId.
 */
package com.zenribex.juliang.services.extend.mapper.customer;

import com.zenribex.juliang.model.customer.model.CustomerInfo;

import org.apache.ibatis.annotations.Update;

/**
 * 客户余额充值：在客户现有余额上累加，返回更新的行数
 */
public interface CustomerRechargeExtendMapper {

	/**
	 * ifnull makes a null balance count as 0, so null plus 50 stores 50 instead of staying null.
	 */
	@Update("update customer_info set balance_money = ifnull(balance_money, 0) + #{balanceMoney} where customer_id = #{customerId}")
	Integer customerRechargeMoney(CustomerInfo customerInfo);

	@Update("update customer_info set balance_count = ifnull(balance_count, 0) + #{balanceCount} where customer_id = #{customerId}")
	Integer customerRechargeCount(CustomerInfo customerInfo);
}
