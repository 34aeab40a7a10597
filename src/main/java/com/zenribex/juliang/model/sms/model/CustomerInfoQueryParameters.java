/*
 * Inherits every customer field and adds an API account, so one object carries both kinds of
 * filter for a customer list query.
 */
package com.zenribex.juliang.model.sms.model;

import com.zenribex.juliang.model.customer.model.CustomerInfo;

/**
 * 客户列表查询参数：客户信息加上 API 账号
 */
public class CustomerInfoQueryParameters extends CustomerInfo {
	private String apiAccount;

	public String getApiAccount() {
		return apiAccount;
	}

	public void setApiAccount(String apiAccount) {
		this.apiAccount = apiAccount;
	}
}
