/*
 * Mutable bean for a customer account. It holds identity (id, username, name, mobile), an
 * enterprise id, Integer codes for user type, state, payment, charging and settlement, count and
 * money balances, and a resources group. UserServiceApi passes it through login, lookups, inserts
 * and updates, and uses it as the filter for paged listings.
 */
package com.zenribex.juliang.model.customer.model;

import java.math.BigDecimal;

public class CustomerInfo {
	private String customerId;
	private String username;
	private String customerName;
	private String mobile;
	private String enterpriseId;
	/**
	 * These five codes are boxed, so an unset code is null and unboxing it throws
	 * NullPointerException.
	 */
	private Integer userType;
	private Integer customerState;
	private Integer paymentType;
	private Integer chargingType;
	private Integer settlementType;
	/**
	 * CustomerBalancingInfo names its matching value count, so a by-name copy such as
	 * CogSerializableFactory's Map-to-bean conversion does not carry balanceCount across.
	 */
	private Integer balanceCount;
	/**
	 * CustomerBalancingInfo keeps money as a Double under the name monty, so moving a balance
	 * between the two converts between exact decimal and floating-point values.
	 */
	private BigDecimal balanceMoney;
	private String resourcesGroup;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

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

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getCustomerState() {
		return customerState;
	}

	public void setCustomerState(Integer customerState) {
		this.customerState = customerState;
	}

	public Integer getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}

	public Integer getChargingType() {
		return chargingType;
	}

	public void setChargingType(Integer chargingType) {
		this.chargingType = chargingType;
	}

	public Integer getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(Integer settlementType) {
		this.settlementType = settlementType;
	}

	public Integer getBalanceCount() {
		return balanceCount;
	}

	public void setBalanceCount(Integer balanceCount) {
		this.balanceCount = balanceCount;
	}

	public BigDecimal getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(BigDecimal balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	public String getResourcesGroup() {
		return resourcesGroup;
	}

	public void setResourcesGroup(String resourcesGroup) {
		this.resourcesGroup = resourcesGroup;
	}
}
