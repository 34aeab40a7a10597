/*
 * Carries customerName and mobile alongside the inherited recharge fields. Nothing ties them to
 * rechargeCustomerId, so whoever fills them must take both from the same customer.
 */
package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerRecharge;

/**
 * 充值记录及充值客户的名称、手机号
 */
public class CustomerRechargeExtend extends CustomerRecharge {
	private String customerName;
	private String mobile;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
