package com.zenribex.juliang.model.system.model;

/**
 * Holds the two-part key of a properties row: an Integer group and a String name. SystemProperties
 * extends it to add the value, so this type alone identifies a row without carrying its value.
 */
public class SystemPropertiesKey {
	private Integer propertiesGroup;
	private String propertiesName;

	public Integer getPropertiesGroup() {
		return propertiesGroup;
	}

	public void setPropertiesGroup(Integer propertiesGroup) {
		this.propertiesGroup = propertiesGroup;
	}

	public String getPropertiesName() {
		return propertiesName;
	}

	public void setPropertiesName(String propertiesName) {
		this.propertiesName = propertiesName;
	}
}
