package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerFilterConfig;

/**
 * 会话中缓存的客户过滤策略配置
 */
public class CustomerFilterPolicyConfig extends CustomerFilterConfig {
}
