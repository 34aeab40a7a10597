/*
 * Adds a customer's display name to a request log row. The name is a plain field that stays null
 * until a caller sets it.
 */
package com.zenribex.juliang.model.extend.system;

import com.zenribex.juliang.model.system.model.SystemRequestLog;

/** 系统日志，带客户名称 */
public class SystemRequestLogExtend extends SystemRequestLog {
	private String customerName;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
}
