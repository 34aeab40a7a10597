/*
 * Mutable bean for one charge against a customer: a Long record id, the customer id, the charge
 * time and a BigDecimal amount. It also serves as the filter object of the recharge service's
 * paged charging query.
 */
package com.zenribex.juliang.model.customer.model;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CustomerChargingRecord {
	private Long chargingRecordId;
	private String customerId;
	private LocalDateTime chargingDate;
	/**
	 * Compare amounts with compareTo, since BigDecimal equals also compares scale, so 1.0 and 1.00
	 * are not equal.
	 */
	private BigDecimal chargingValue;

	public Long getChargingRecordId() {
		return chargingRecordId;
	}

	public void setChargingRecordId(Long chargingRecordId) {
		this.chargingRecordId = chargingRecordId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public LocalDateTime getChargingDate() {
		return chargingDate;
	}

	public void setChargingDate(LocalDateTime chargingDate) {
		this.chargingDate = chargingDate;
	}

	public BigDecimal getChargingValue() {
		return chargingValue;
	}

	public void setChargingValue(BigDecimal chargingValue) {
		this.chargingValue = chargingValue;
	}
}
