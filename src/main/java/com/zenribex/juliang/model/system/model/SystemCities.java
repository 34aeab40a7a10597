package com.zenribex.juliang.model.system.model;

/**
 * Row holder for a city: its id, name and the id of its province. The province id matches
 * provinceid in SystemProvinces, and all fields are Strings with unchecked accessors.
 */
public class SystemCities {
	private String cityid;
	private String city;
	private String provinceid;

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}
}
