package com.zenribex.juliang.model.system.model;

/**
 * Row holder for a protocol entry: a String id and three Integer codes for type, value and
 * customer setting. The codes are boxed, so each may be null until set, and no range is enforced.
 */
public class SystemProtocol {
	private String protocolId;
	private Integer protocolType;
	private Integer protocolValue;
	private Integer customerSet;

	public String getProtocolId() {
		return protocolId;
	}

	public void setProtocolId(String protocolId) {
		this.protocolId = protocolId;
	}

	public Integer getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}

	public Integer getProtocolValue() {
		return protocolValue;
	}

	public void setProtocolValue(Integer protocolValue) {
		this.protocolValue = protocolValue;
	}

	public Integer getCustomerSet() {
		return customerSet;
	}

	public void setCustomerSet(Integer customerSet) {
		this.customerSet = customerSet;
	}
}
