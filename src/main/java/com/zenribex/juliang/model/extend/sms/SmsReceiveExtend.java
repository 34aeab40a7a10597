/*
 * Adds customer and enterprise ids plus a customer name to an inbound message row. The fields are
 * plain and nullable, and none is checked against the others.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsReceive;

/**
 * 上行短信，带客户名称及查询用的客户/企业
 */
public class SmsReceiveExtend extends SmsReceive {
	/**
	 * These are extra fields for filtering, set by callers. They are separate from anything
	 * inherited from the parent row.
	 */
	private String customerId;
	private String enterpriseId;
	private String customerName;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
}
