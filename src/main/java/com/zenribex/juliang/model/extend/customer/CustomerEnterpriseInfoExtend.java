/*
 * Subclass of CustomerEnterpriseInfo that adds no fields or methods.
 */
package com.zenribex.juliang.model.extend.customer;

import com.zenribex.juliang.model.customer.model.CustomerEnterpriseInfo;

public class CustomerEnterpriseInfoExtend extends CustomerEnterpriseInfo {
}
