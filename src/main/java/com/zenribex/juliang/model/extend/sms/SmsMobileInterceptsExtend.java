/*
 * Adds a customer's display name to a number list entry. No other state or logic is added.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;

/**
 * 号码黑白名单，带客户名称
 */
public class SmsMobileInterceptsExtend extends SmsMobileIntercept {
	private String customerName;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
}
