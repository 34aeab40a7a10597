/*
 * Mutable bean with its own config id that links one customer id to one customerFilterKey. Because
 * each instance holds a single key, a customer with several filters needs several instances.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerFilterConfig {
	private String customerFilterConfigId;
	private String customerId;
	private String customerFilterKey;

	public String getCustomerFilterConfigId() {
		return customerFilterConfigId;
	}

	public void setCustomerFilterConfigId(String customerFilterConfigId) {
		this.customerFilterConfigId = customerFilterConfigId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerFilterKey() {
		return customerFilterKey;
	}

	public void setCustomerFilterKey(String customerFilterKey) {
		this.customerFilterKey = customerFilterKey;
	}
}
