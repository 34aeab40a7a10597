/*
 * Pairs a dialing code with a country name. The code is a string, so a leading plus sign or
 * leading zeros are kept as given.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 国家及电话区号
 */
public class SmsCountries {
	private String telephoneCode;
	private String countryName;

	public String getTelephoneCode() {
		return telephoneCode;
	}

	public void setTelephoneCode(String telephoneCode) {
		this.telephoneCode = telephoneCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
