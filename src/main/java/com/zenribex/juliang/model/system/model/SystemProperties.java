package com.zenribex.juliang.model.system.model;

/**
 * Adds the properties value to the group and name key inherited from SystemPropertiesKey, so an
 * instance can be used wherever the key type is expected.
 */
public class SystemProperties extends SystemPropertiesKey {
	private String propertiesValue;

	public String getPropertiesValue() {
		return propertiesValue;
	}

	public void setPropertiesValue(String propertiesValue) {
		this.propertiesValue = propertiesValue;
	}
}
