package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;

/**
 * HTTP 协议的 API 配置
 */
public class CustomerHttpApiConfig extends CustomerApiConfig {
}
