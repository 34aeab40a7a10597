/*
 * Holds the customerId and mobile pair that CustomerMobile extends. Neither equals nor hashCode is
 * overridden, so two keys with equal values stay distinct in hash-based collections.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerMobileKey {
	private String customerId;
	private String mobile;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
