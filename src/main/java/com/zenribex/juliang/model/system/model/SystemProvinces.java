package com.zenribex.juliang.model.system.model;

/**
 * Row holder for a province: a String id and a name. SystemCities refers back to it through its
 * own provinceid field.
 */
public class SystemProvinces {
	private String provinceid;
	private String province;

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
