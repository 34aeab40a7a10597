/*
 * Holds only configCustomer, a String that CustomerMmsConfigCriteria matches by equality against
 * the config_customer column.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerMmsConfig {
	private String configCustomer;

	public String getConfigCustomer() {
		return configCustomer;
	}

	public void setConfigCustomer(String configCustomer) {
		this.configCustomer = configCustomer;
	}
}
