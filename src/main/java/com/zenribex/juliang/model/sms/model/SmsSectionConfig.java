/*
 * Names a number section and holds its mobile string; sectionId has the same string type as
 * SmsMobileDetail.sectionId.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 号段配置
 */
public class SmsSectionConfig {
	private String sectionId;
	private String sectionName;
	/**
	 * A single string; any list format inside it is not parsed here.
	 */
	private String sectionMobile;

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getSectionMobile() {
		return sectionMobile;
	}

	public void setSectionMobile(String sectionMobile) {
		this.sectionMobile = sectionMobile;
	}
}
