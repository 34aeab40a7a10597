/*
 * Adds validateItems and a nullable Integer mobileStatus to the customerId and mobile pair
 * inherited from CustomerMobileKey, so one object carries both the key and the other values.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerMobile extends CustomerMobileKey {
	private String validateItems;
	private Integer mobileStatus;

	public String getValidateItems() {
		return validateItems;
	}

	public void setValidateItems(String validateItems) {
		this.validateItems = validateItems;
	}

	public Integer getMobileStatus() {
		return mobileStatus;
	}

	public void setMobileStatus(Integer mobileStatus) {
		this.mobileStatus = mobileStatus;
	}
}
