/*
 * Mutable bean for one customer's API configuration: its own id, the owning customer id, an
 * account, a protocol id and a report push type code. Every field starts null until set;
 * UserServiceApi.clearApiSession accepts this object in place of a customer id.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerApiConfig {
	private String apiConfigId;
	private String customerId;
	private String apiAccount;
	private String apiProtocolId;
	/**
	 * Boxed Integer, so an unset push type is null rather than 0.
	 */
	private Integer reportPushType;

	public String getApiConfigId() {
		return apiConfigId;
	}

	public void setApiConfigId(String apiConfigId) {
		this.apiConfigId = apiConfigId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getApiAccount() {
		return apiAccount;
	}

	public void setApiAccount(String apiAccount) {
		this.apiAccount = apiAccount;
	}

	public String getApiProtocolId() {
		return apiProtocolId;
	}

	public void setApiProtocolId(String apiProtocolId) {
		this.apiProtocolId = apiProtocolId;
	}

	public Integer getReportPushType() {
		return reportPushType;
	}

	public void setReportPushType(Integer reportPushType) {
		this.reportPushType = reportPushType;
	}
}
