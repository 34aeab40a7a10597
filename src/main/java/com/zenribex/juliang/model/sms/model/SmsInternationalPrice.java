/*
 * Holds one price per telephone code as a mutable object with plain accessors.
 */
package com.zenribex.juliang.model.sms.model;

import java.math.BigDecimal;

/**
 * 国际短信价格
 */
public class SmsInternationalPrice {
	private String priceId;
	/**
	 * A string keeps any leading zeros that an integer would drop.
	 */
	private String telephoneCode;
	/**
	 * BigDecimal avoids binary rounding; compare with compareTo, since equals treats 0.1 and 0.10
	 * as different.
	 */
	private BigDecimal smsPrice;

	public String getPriceId() {
		return priceId;
	}

	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}

	public String getTelephoneCode() {
		return telephoneCode;
	}

	public void setTelephoneCode(String telephoneCode) {
		this.telephoneCode = telephoneCode;
	}

	public BigDecimal getSmsPrice() {
		return smsPrice;
	}

	public void setSmsPrice(BigDecimal smsPrice) {
		this.smsPrice = smsPrice;
	}
}
