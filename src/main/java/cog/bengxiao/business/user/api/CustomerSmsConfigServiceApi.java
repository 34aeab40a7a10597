/*
 * Service contract for customer SMS configurations: read by customer id, insert, update, delete by
 * an id list or by one id, look up an extension number from a config, and count child configs for
 * an extension number.
 */
package cog.bengxiao.business.user.api;

import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;

import java.util.List;

public interface CustomerSmsConfigServiceApi {

	CustomerSmsConfig getCustomerSmsConfigByCustomer(String customerId);

	int insertCustomerSmsConfigOnlyOne(CustomerSmsConfig customerSmsConfig);

	int updateCustomerSmsConfig(CustomerSmsConfig customerSmsConfig);

	String queryExtnum(CustomerSmsConfig customerSmsConfig);

	int deleteCustomerSmsConfig(List<String> id);

	int deleteCusomterSmsConfig(String id);

	int selectChildConfigCount(String extNum);
}
