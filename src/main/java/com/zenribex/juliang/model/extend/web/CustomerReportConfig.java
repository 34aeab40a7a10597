/*
 * Pairs a customer id with a push type number. The type is a boxed Integer, so an unset value
 * reads as null, not 0.
 */
package com.zenribex.juliang.model.extend.web;

/** 客户状态报告推送类型缓存项 */
public class CustomerReportConfig {
	private String customerId;
	private Integer pushType;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Integer getPushType() {
		return pushType;
	}

	public void setPushType(Integer pushType) {
		this.pushType = pushType;
	}
}
