/*
 * Adds a customer name and a cache key to a content template. Both are plain strings with no logic
 * attached.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsContentTemplet;

/**
 * 短信内容模板，带客户名称和缓存刷新用的匹配键
 */
public class SmsContentTempletExtend extends SmsContentTemplet {
	private String customerName;
	/**
	 * Nothing in this class builds or checks this key, so its format is decided by the code that
	 * fills it.
	 */
	private String cacheUpdatePatternKey;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCacheUpdatePatternKey() {
		return cacheUpdatePatternKey;
	}

	public void setCacheUpdatePatternKey(String cacheUpdatePatternKey) {
		this.cacheUpdatePatternKey = cacheUpdatePatternKey;
	}
}
