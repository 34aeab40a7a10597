/*
 * Mutable balance snapshot for one customer: identity, Integer codes for charging, payment and
 * settlement type, a count balance and a Double money balance. Every field is boxed, so any of
 * them can be null when a stored record lacks it. Because records are stored as JSON, renaming a
 * getter or setter changes the key that value is read and written under.
 */
package cog.bengxiao.sms.business.model;

/**
 * 用户余额信息，以 fastjson 的 JSON 存于 Redis 哈希 SessionBalancingInfoMap
 */
public class CustomerBalancingInfo {
	private String customerId;
	private String customerName;
	private Integer chargingType;
	/**
	 * Count balance; it is null when unset, so unboxing it without a check throws
	 * NullPointerException.
	 */
	private Integer count;
	/**
	 * Money balance as a Double, so a decimal amount such as 0.1 is held as a binary approximation
	 * and sums can drift by tiny fractions.
	 */
	private Double monty;
	private Integer paymentType;
	private Integer settlementType;
	/** 企业付费的子用户 id（余额取自企业管理用户） */
	private String queryCustomer;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Integer getChargingType() {
		return chargingType;
	}

	public void setChargingType(Integer chargingType) {
		this.chargingType = chargingType;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Double getMonty() {
		return monty;
	}

	public void setMonty(Double monty) {
		this.monty = monty;
	}

	public Integer getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}

	public Integer getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(Integer settlementType) {
		this.settlementType = settlementType;
	}

	public String getQueryCustomer() {
		return queryCustomer;
	}

	public void setQueryCustomer(String queryCustomer) {
		this.queryCustomer = queryCustomer;
	}
}
