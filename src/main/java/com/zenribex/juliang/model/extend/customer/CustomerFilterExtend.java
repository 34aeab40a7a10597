/*
 * CustomerFilterConfig plus a filterName String, which is set separately from the inherited
 * configuration fields.
 */
package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerFilterConfig;

/**
 * 客户过滤配置及其过滤器信息
 */
public class CustomerFilterExtend extends CustomerFilterConfig {
	private String filterName;

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
}
