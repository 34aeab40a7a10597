/*
 * Gathers a customer's SMS settings into one bean: customer id, source number, content signature,
 * channel configuration with its type, and fail return type. Every field is a String, so any coded
 * or numeric setting is parsed by the code that reads it. It shares its simple name with the
 * model-package CustomerSmsConfig, which has different fields, so code using both must qualify
 * one.
 */
package com.zenribex.juliang.model.extend.customer;

/**
 * 客户短信配置，以扩展信息（分组 1）的键值保存
 */
public class CustomerSmsConfig {
	private String customerId;
	private String srcnum;
	private String contentSign;
	/**
	 * Even when it names a type, this value is a String, so compare it with equals rather than ==.
	 */
	private String channelConfigType;
	private String channelConfig;
	private String failReturnType;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSrcnum() {
		return srcnum;
	}

	public void setSrcnum(String srcnum) {
		this.srcnum = srcnum;
	}

	public String getContentSign() {
		return contentSign;
	}

	public void setContentSign(String contentSign) {
		this.contentSign = contentSign;
	}

	public String getChannelConfigType() {
		return channelConfigType;
	}

	public void setChannelConfigType(String channelConfigType) {
		this.channelConfigType = channelConfigType;
	}

	public String getChannelConfig() {
		return channelConfig;
	}

	public void setChannelConfig(String channelConfig) {
		this.channelConfig = channelConfig;
	}

	public String getFailReturnType() {
		return failReturnType;
	}

	public void setFailReturnType(String failReturnType) {
		this.failReturnType = failReturnType;
	}
}
