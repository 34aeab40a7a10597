/*
 * Extends a pending-review task row with three plain nullable fields. The mobile and enterprise
 * fields are set by callers as filters, and the customer name is set for display.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;

/**
 * 待审核的短信任务，带客户名称及查询用的号码/企业
 */
public class SmsHeadInfoFilterExtend extends SmsHeadInfoFilter {
	/**
	 * This field is not part of the inherited row and stays null unless a caller sets it.
	 */
	private String mobile;
	private String enterpriseId;
	private String customerName;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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
