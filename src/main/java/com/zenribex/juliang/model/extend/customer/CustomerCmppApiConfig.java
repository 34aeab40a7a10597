/*
 * Extends CustomerApiConfig with one String, protocolAccount. CustomerApiConfigCriteria has no
 * condition for this field, so it cannot be filtered there.
 */
package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;

/**
 * CMPP 协议的 API 配置，以扩展信息（分组 3）保存，protocolAccount 为 CMPP 登录账号
 */
public class CustomerCmppApiConfig extends CustomerApiConfig {
	private String protocolAccount;

	public String getProtocolAccount() {
		return protocolAccount;
	}

	public void setProtocolAccount(String protocolAccount) {
		this.protocolAccount = protocolAccount;
	}
}
