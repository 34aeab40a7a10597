/*
 * Holds one customer's cached session by extending CustomerInfo with the session's creation and
 * last-save timestamps, a parent customer ID, the customer's API, SMS, MMS and voice configuration
 * objects, and a map of filter policy configs indexed by filter key. The map starts empty and is
 * reached only through get and add by key. Every other field is plain state written and read
 * through accessors, and nothing in this class fills it, so whatever builds the session must set
 * each part.
 */
package cog.support.services.cache.model;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.CustomerMmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerVoiceConfig;
import com.zenribex.juliang.model.extend.customer.CustomerFilterPolicyConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于客户Session对象
 *
 */
public class CustomerSessionForSendServices extends CustomerInfo {


    /**
     * Session创建时间
     */
    private long sessionCreateTime;

    /**
     * Session最后一次更新时间
     */
    private long sessionSaveTime;

    /**
     * ID of the parent customer; it stays null until its setter is called, since nothing here
     * assigns it.
     */
    private String parentCustomerId;


    /**
     * Per-channel configuration objects for this customer; each stays null until its setter is
     * called, so a channel that was never loaded reads as null.
     */
    private CustomerApiConfig customerApiConfig;
    private CustomerSmsConfig customerSmsConfig;
    private CustomerMmsConfig customerMmsConfig;
    private CustomerVoiceConfig customerVoiceConfig;

    /**
     * 当前客户的过滤策略配置，按过滤键索引
     */
    private Map<String, CustomerFilterPolicyConfig> customerFilterPolicyConfigMap = new HashMap<String, CustomerFilterPolicyConfig>();

    /**
     * Returns the policy stored under filterKey, or null when no policy was added for that key.
     */
    public CustomerFilterPolicyConfig getFilterPolicyConfig(String filterKey) {
        return customerFilterPolicyConfigMap.get(filterKey);
    }

    /**
     * Stores the policy under filterKey; adding again with the same key replaces the earlier
     * policy, because HashMap.put overwrites the existing entry.
     */
    public void addFilterPolicyConfig(String filterKey, CustomerFilterPolicyConfig customerFilterPolicyConfig) {
        customerFilterPolicyConfigMap.put(filterKey, customerFilterPolicyConfig);
    }


    public CustomerApiConfig getCustomerApiConfig() {
        return customerApiConfig;
    }

    public void setCustomerApiConfig(CustomerApiConfig customerApiConfig) {
        this.customerApiConfig = customerApiConfig;
    }

    public CustomerSmsConfig getCustomerSmsConfig() {
        return customerSmsConfig;
    }

    public void setCustomerSmsConfig(CustomerSmsConfig customerSmsConfig) {
        this.customerSmsConfig = customerSmsConfig;
    }

    public CustomerMmsConfig getCustomerMmsConfig() {
        return customerMmsConfig;
    }

    public void setCustomerMmsConfig(CustomerMmsConfig customerMmsConfig) {
        this.customerMmsConfig = customerMmsConfig;
    }

    public CustomerVoiceConfig getCustomerVoiceConfig() {
        return customerVoiceConfig;
    }

    public void setCustomerVoiceConfig(CustomerVoiceConfig customerVoiceConfig) {
        this.customerVoiceConfig = customerVoiceConfig;
    }

    public String getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(String parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public long getSessionCreateTime() {
        return sessionCreateTime;
    }

    /**
     * The value is stored as given; this class applies no unit conversion or check to it.
     */
    public void setSessionCreateTime(long sessionCreateTime) {
        this.sessionCreateTime = sessionCreateTime;
    }

    public long getSessionSaveTime() {
        return sessionSaveTime;
    }

    public void setSessionSaveTime(long sessionSaveTime) {
        this.sessionSaveTime = sessionSaveTime;
    }
}
