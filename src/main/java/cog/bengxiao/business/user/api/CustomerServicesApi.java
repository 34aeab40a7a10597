/*
 * Service contract that reads a customer's voice or MMS configuration by customer id and adds a
 * new one; the add calls return an int.
 */
package cog.bengxiao.business.user.api;

import com.zenribex.juliang.model.customer.model.CustomerMmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerVoiceConfig;

public interface CustomerServicesApi {

	CustomerVoiceConfig getVoiceConfigByCustomerId(String customerId);

	int addVoiceConfig(CustomerVoiceConfig customerVoiceConfig);

	CustomerMmsConfig getMmsConfigByCustomerId(String customerId);

	int addMmsConfig(CustomerMmsConfig customerMmsConfig);
}
