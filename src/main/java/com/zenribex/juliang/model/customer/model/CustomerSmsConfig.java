/*
 * Mutable bean linking an SMS configuration id to the customer it serves (configCustomer) and an
 * extnum string. It shares its simple name with the extend.customer CustomerSmsConfig, so code
 * that uses both must qualify one of them.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerSmsConfig {
	private String smsConfigId;
	private String configCustomer;
	private String extnum;

	public String getSmsConfigId() {
		return smsConfigId;
	}

	public void setSmsConfigId(String smsConfigId) {
		this.smsConfigId = smsConfigId;
	}

	public String getConfigCustomer() {
		return configCustomer;
	}

	public void setConfigCustomer(String configCustomer) {
		this.configCustomer = configCustomer;
	}

	public String getExtnum() {
		return extnum;
	}

	public void setExtnum(String extnum) {
		this.extnum = extnum;
	}
}
