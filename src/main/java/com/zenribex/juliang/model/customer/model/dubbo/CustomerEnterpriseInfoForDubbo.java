/*
 * Adds Serializable to CustomerEnterpriseInfo without new fields, so enterprise data can pass
 * through Java serialization.
 */
package com.zenribex.juliang.model.customer.model.dubbo;

import com.zenribex.juliang.model.customer.model.CustomerEnterpriseInfo;
import java.io.Serializable;

/**
 * 对外（Dubbo）传输的企业信息，属性由 CustomerEnterpriseInfo 拷贝
 */
public class CustomerEnterpriseInfoForDubbo extends CustomerEnterpriseInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
