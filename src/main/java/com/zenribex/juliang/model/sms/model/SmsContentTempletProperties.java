/*
 * Pairs a template variable's tag with its readable name. Both are plain strings with no format
 * checks.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 短信内容模板变量
 */
public class SmsContentTempletProperties {
	private String propertyTag;
	private String propertyName;

	public String getPropertyTag() {
		return propertyTag;
	}

	public void setPropertyTag(String propertyTag) {
		this.propertyTag = propertyTag;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
}
