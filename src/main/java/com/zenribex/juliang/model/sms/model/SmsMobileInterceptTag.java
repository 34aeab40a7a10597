/*
 * Pairs a tag key with its display name, the key having the same string type as
 * SmsMobileIntercept.interceptTag. Both fields are plain and unchecked.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 黑白名单标签
 */
public class SmsMobileInterceptTag {
	private String mobileInterceptTag;
	private String interceptTagName;

	public String getMobileInterceptTag() {
		return mobileInterceptTag;
	}

	public void setMobileInterceptTag(String mobileInterceptTag) {
		this.mobileInterceptTag = mobileInterceptTag;
	}

	public String getInterceptTagName() {
		return interceptTagName;
	}

	public void setInterceptTagName(String interceptTagName) {
		this.interceptTagName = interceptTagName;
	}
}
