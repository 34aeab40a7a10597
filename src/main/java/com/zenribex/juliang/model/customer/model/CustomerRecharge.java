/*
 * Mutable bean for one recharge record: the customer recharged (rechargeCustomerId), type and unit
 * codes, the amount, free-text information with an infoMark, and the acting user and time. No
 * field is checked, so each may be null until set. CustomerRechargeExtend adds the customer's name
 * and mobile, and CustomerRechargeCriteria filters the same data by id, customer, unit and action
 * time.
 */
package com.zenribex.juliang.model.customer.model;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class CustomerRecharge {
	private String rechargeId;
	private String rechargeCustomerId;
	/**
	 * Type and unit are nullable Integer codes whose meanings are not defined in this class.
	 */
	private Integer rechargeType;
	private Integer rechargeUnit;
	/**
	 * BigDecimal keeps the amount exact. Compare amounts with compareTo, since equals also
	 * compares scale and treats 10.0 and 10.00 as different.
	 */
	private BigDecimal rechargeValue;
	private String information;
	private Integer infoMark;
	private String actionUserId;
	/**
	 * Stored without a zone; CustomerRechargeCriteria.andActionTimeBetween matches this column
	 * with a range that includes both ends.
	 */
	private LocalDateTime actionTime;

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getRechargeCustomerId() {
		return rechargeCustomerId;
	}

	public void setRechargeCustomerId(String rechargeCustomerId) {
		this.rechargeCustomerId = rechargeCustomerId;
	}

	public Integer getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(Integer rechargeType) {
		this.rechargeType = rechargeType;
	}

	public Integer getRechargeUnit() {
		return rechargeUnit;
	}

	public void setRechargeUnit(Integer rechargeUnit) {
		this.rechargeUnit = rechargeUnit;
	}

	public BigDecimal getRechargeValue() {
		return rechargeValue;
	}

	public void setRechargeValue(BigDecimal rechargeValue) {
		this.rechargeValue = rechargeValue;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public Integer getInfoMark() {
		return infoMark;
	}

	public void setInfoMark(Integer infoMark) {
		this.infoMark = infoMark;
	}

	public String getActionUserId() {
		return actionUserId;
	}

	public void setActionUserId(String actionUserId) {
		this.actionUserId = actionUserId;
	}

	public LocalDateTime getActionTime() {
		return actionTime;
	}

	public void setActionTime(LocalDateTime actionTime) {
		this.actionTime = actionTime;
	}
}
