/*
 * Mutable bean pairing a filter key with a filter name; CustomerFilterConfig refers to it through
 * the same customerFilterKey String.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerFilter {
	private String customerFilterKey;
	private String filterName;

	public String getCustomerFilterKey() {
		return customerFilterKey;
	}

	public void setCustomerFilterKey(String customerFilterKey) {
		this.customerFilterKey = customerFilterKey;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
}
