/*
 * Reads and writes per-customer API configuration rows through MyBatis example queries, and links
 * those rows to customer records. Each lookup builds criteria on a fresh example and runs
 * selectByExample. It then either returns the list or keeps only the first row. The CMPP and HTTP
 * getters reuse the single-row lookups and copy the found row's bean properties into a
 * protocol-specific config object. addCustomerApiConfig calls queryCustomerApiConfig first, so any
 * existing row for the customer is deleted before the new row is inserted. The two injected
 * mappers are the only state.
 */
package cog.bengxiao.business.user.services;

import cog.support.util.common.CollectionUtil;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.criteria.CustomerApiConfigCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerInfoCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerApiConfigExample;
import com.zenribex.juliang.model.customer.model.example.CustomerInfoExample;
import com.zenribex.juliang.model.extend.customer.CustomerCmppApiConfig;
import com.zenribex.juliang.model.extend.customer.CustomerHttpApiConfig;
import com.zenribex.juliang.services.customer.mapper.CustomerApiConfigMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerInfoMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerApiService {

    @Autowired
    private CustomerApiConfigMapper customerApiConfigMapper;

    @Autowired
    private CustomerInfoMapper customerInfoMapper;

    /**
     * @description 查询用户API配置
     * @param customerId
     * @return
     */
    public CustomerApiConfig queryCustomerApiConfig(String customerId) {
        // Matches on customer id only, with no order clause, so if several rows match, the one
        // kept depends on the mapper's row order. Callers below treat a null result as "no
        // configuration".
        CustomerApiConfigExample example = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = example.createCriteria();
        criteria.andCustomerIdEqualTo(customerId);
        List<CustomerApiConfig> customerApiConfigs = customerApiConfigMapper
                .selectByExample(example);
        return CollectionUtil.returnFirstIfNotNull(customerApiConfigs);
    }

    /**
     * @description 查询用户API配置
     * @param reportPush
     * @return
     */
    public List<CustomerApiConfig> queryCustomerApiConfigByReportPush(int reportPush) {
        // Returns every row with the given report push type, unordered.
        // queryCustomerListByReportPushType runs the same query and then goes on to load the
        // customers.
        CustomerApiConfigExample example = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = example.createCriteria();
        criteria.andReportPushTypeEqualTo(reportPush);
        List<CustomerApiConfig> customerApiConfigs = customerApiConfigMapper
                .selectByExample(example);
        return customerApiConfigs;
    }

    /**
     * @description 根据API账号查询API账号信息
     * @return
     */
    public CustomerApiConfig queryApiConfigByAccount(String apiAccount) {
        // Follows the same first-row rule as queryCustomerApiConfig, but is keyed on the API
        // account. A null or empty result gives null, which the CMPP and HTTP getters check for.
        CustomerApiConfigExample example = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = example.createCriteria();
        criteria.andApiAccountEqualTo(apiAccount);
        List<CustomerApiConfig> customerApiConfigList = customerApiConfigMapper.selectByExample(example);
        if (customerApiConfigList != null && customerApiConfigList.size() > 0) {
            return customerApiConfigList.get(0);
        } else {
            return null;
        }
    }

    /**
     * @description 根据用户查询API配置
     * @param customerIdList
     * @return
     */
    public List<CustomerApiConfig> queryApiConfigCustomerList(List<String> customerIdList) {
        // Fetches the configs of all listed customers in one IN query. The list goes straight into
        // the criteria, so the caller decides its size and content.
        CustomerApiConfigExample example = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = example.createCriteria();
        criteria.andCustomerIdIn(customerIdList);
        return customerApiConfigMapper.selectByExample(example);
    }

    /**
     * @description 查询cmpp协议的API配置
     * @param apiAccount
     * @return
     */
    public CustomerCmppApiConfig queryCmppConfigByAccount(String apiAccount) {
        // 返回结果模型
        CustomerCmppApiConfig customerCmppApiConfig = new CustomerCmppApiConfig();
        // 首先查询API账号信息
        CustomerApiConfig customerApiConfig = queryApiConfigByAccount(apiAccount);
        // An unknown account returns null, not the empty object allocated above. This lets callers
        // tell "not found" apart from "found with blank fields".
        if (customerApiConfig == null) {
            return null;
        }
        // 对象拷贝
        try {
            // Apache Commons BeanUtils takes the destination first, so properties flow from the
            // queried row into the new CMPP object. If copying throws, the exception is only
            // printed, and the object is returned as far as it was filled.
            BeanUtils.copyProperties(customerCmppApiConfig, customerApiConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customerCmppApiConfig;
    }

    /**
     * HTTP counterpart of queryCmppConfigByAccount. It does the same lookup by API account,
     * returns null on a miss, and uses the same Commons property copy, here into a
     * CustomerHttpApiConfig.
     */
    public CustomerHttpApiConfig queryHttpConfigByAccount(String apiAccount) {
        // 返回结果模型
        CustomerHttpApiConfig customerHttpApiConfig = new CustomerHttpApiConfig();
        // 首先查询API账号信息
        CustomerApiConfig customerApiConfig = queryApiConfigByAccount(apiAccount);
        if (customerApiConfig == null) {
            return null;
        }
        // 对象拷贝
        try {
            BeanUtils.copyProperties(customerHttpApiConfig, customerApiConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customerHttpApiConfig;
    }

    /**
     * Same as queryHttpConfigByAccount, except the row is found by customer id through
     * queryCustomerApiConfig.
     */
    public CustomerHttpApiConfig queryHttpConfigByCustomerId(String customerId) {
        // 返回结果模型
        CustomerHttpApiConfig customerHttpApiConfig = new CustomerHttpApiConfig();
        
        // 首先查询API账号信息
        CustomerApiConfig customerApiConfig = queryCustomerApiConfig(customerId);
        if (customerApiConfig == null) {
            return null;
        }
        // 对象拷贝
        try {
            BeanUtils.copyProperties(customerHttpApiConfig, customerApiConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return customerHttpApiConfig;
    }
    
    
    /**
     * Works in two steps. First it collects the customer ids of all configs with the given report
     * push type. Then it loads the CustomerInfo rows for those ids in a single IN query. The loop
     * assumes the mapper returns a list, never null.
     */
    public List<CustomerInfo> queryCustomerListByReportPushType(int reportPushType) {
        CustomerApiConfigExample example = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = example.createCriteria();
        criteria.andReportPushTypeEqualTo(reportPushType);
        List<CustomerApiConfig> customerApiConfigs = customerApiConfigMapper
                .selectByExample(example);
        List<String> customerIdList = new ArrayList<>();
        // Ids are gathered in config order. Duplicates are kept as they are, which an SQL IN
        // condition tolerates.
        for (CustomerApiConfig customerApiConfig : customerApiConfigs) {
            customerIdList.add(customerApiConfig.getCustomerId());
        }
        CustomerInfoExample customerInfoExample = new CustomerInfoExample();
        CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
        customerInfoCriteria.andCustomerIdIn(customerIdList);
        return customerInfoMapper.selectByExample(customerInfoExample);
    }

    /**
     * Matches by customer id rather than primary key, so every config row of that customer is
     * changed. The selective update writes only the argument's non-null fields.
     */
    public int updateCustomerApiConfig(CustomerApiConfig customerApiConfig) {
        CustomerApiConfigExample customerApiConfigExample = new CustomerApiConfigExample();
        CustomerApiConfigCriteria criteria = customerApiConfigExample.createCriteria();
        criteria.andCustomerIdEqualTo(customerApiConfig.getCustomerId());
        return customerApiConfigMapper.updateByExampleSelective(customerApiConfig,
                customerApiConfigExample);
    }

    /**
     * Replaces rather than adds. It looks up the customer's current config, deletes that
     * customer's rows if one exists, then inserts the new config with non-null fields only. It
     * returns the previous row, or null when there was none, so callers can compare old and new.
     * The delete and the insert are separate mapper calls.
     */
    public CustomerApiConfig addCustomerApiConfig(CustomerApiConfig customerApiConfig) {
        CustomerApiConfig customerApiConfigOld = queryCustomerApiConfig(customerApiConfig
                .getCustomerId());
        if (customerApiConfigOld != null) {
            CustomerApiConfigExample customerApiConfigExample = new CustomerApiConfigExample();
            CustomerApiConfigCriteria criteria = customerApiConfigExample.createCriteria();
            criteria.andCustomerIdEqualTo(customerApiConfigOld.getCustomerId());
            // Deletes by customer id, not by the old row's primary key, so every earlier row of
            // that customer goes. The insert below then leaves only the new row.
            customerApiConfigMapper.deleteByExample(customerApiConfigExample);
        }
        customerApiConfigMapper.insertSelective(customerApiConfig);
        return customerApiConfigOld;
    }

    public int deleteApiConfig(String customerApiConfigId) {
        // Deletes by the config's primary key and returns the mapper's affected-row count.
        return customerApiConfigMapper.deleteByPrimaryKey(customerApiConfigId);
    }

}
