/*
 * Mutable bean for one extra attribute of a customer: its id, the owning customer, an Integer
 * group, the attribute name and value as Strings, and an Integer status. Values are held as text
 * whatever they represent, so readers must convert them. UserServiceApi.getCustomerExtendInfo
 * returns a list of these for a user id.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerExtendInfo {
	private String attributeId;
	private String customerId;
	private Integer attributeGroup;
	private String attribute;
	private String attributeValue;
	/**
	 * Boxed, so a record with no status reads as null, not 0.
	 */
	private Integer attributeStatus;

	public String getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(String attributeId) {
		this.attributeId = attributeId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Integer getAttributeGroup() {
		return attributeGroup;
	}

	public void setAttributeGroup(Integer attributeGroup) {
		this.attributeGroup = attributeGroup;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public Integer getAttributeStatus() {
		return attributeStatus;
	}

	public void setAttributeStatus(Integer attributeStatus) {
		this.attributeStatus = attributeStatus;
	}
}
