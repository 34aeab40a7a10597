/*
 * Handles blacklist data in two tables. Filter configs link a customer to a filter key, and
 * filters hold the filter definitions themselves. getCustomerFilterList(String) reads through an
 * extended mapper that returns CustomerFilterExtend rows. Every other read uses the generated
 * config or filter mapper. Writes are single-row insert, update and delete on the config table
 * only.
 */
package cog.bengxiao.business.user.services;

import com.zenribex.juliang.model.customer.model.CustomerFilter;
import com.zenribex.juliang.model.customer.model.CustomerFilterConfig;
import com.zenribex.juliang.model.customer.model.criteria.CustomerFilterConfigCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerFilterCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerFilterConfigExample;
import com.zenribex.juliang.model.customer.model.example.CustomerFilterExample;
import com.zenribex.juliang.model.extend.customer.CustomerFilterExtend;
import com.zenribex.juliang.services.customer.mapper.CustomerFilterConfigMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerFilterMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerFilterConfigExtendMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerFilterService {

    @Autowired
    private CustomerFilterConfigExtendMapper customerFilterConfigExtendMapper;

    @Autowired
    private CustomerFilterConfigMapper customerFilterConfigMapper;

    @Autowired
    private CustomerFilterMapper customerFilterMapper;


    /**
     * @description 根据用户查询黑名单
     * 
     * @param customerId
     * @return
     */
    public List<CustomerFilterExtend> getCustomerFilterList(String customerId) {
        // Delegates entirely to the extended mapper's queryCustomerFilterList for the given
        // customer.
        return customerFilterConfigExtendMapper.queryCustomerFilterList(customerId);
    }


    /**
     * @description 新增用户黑名单配置
     * 
     * @param customerFilterConfig
     * @return
     */
    public int addCustomerFilter(CustomerFilterConfig customerFilterConfig) {
        // Inserts only the config's non-null fields and returns the mapper's row count.
        return customerFilterConfigMapper.insertSelective(customerFilterConfig);
    }

    /**
     * Returns all config rows of one customer, with no filter-key condition.
     */
    public List<CustomerFilterConfig> getCustomerFilterConfigList(String customerId) {
        CustomerFilterConfigExample customerFilterConfigExample =
                new CustomerFilterConfigExample();
        CustomerFilterConfigCriteria customerFilterConfigCriteria =
                customerFilterConfigExample.createCriteria();
        customerFilterConfigCriteria.andCustomerIdEqualTo(customerId);
        return customerFilterConfigMapper.selectByExample(customerFilterConfigExample);
    }

    /**
     * This List overload returns the filters whose keys are NOT in the given list, for example to
     * leave out keys a customer has already configured. A null or empty list adds no condition, so
     * every filter row comes back.
     */
    public List<CustomerFilter> getCustomerFilterList(List<String> customerFilterKey) {
        CustomerFilterExample customerFilterExample = new CustomerFilterExample();
        CustomerFilterCriteria customerFilterCriteria = customerFilterExample.createCriteria();
        if (customerFilterKey != null && customerFilterKey.size() > 0) {
            customerFilterCriteria.andCustomerFilterKeyNotIn(customerFilterKey);
        }
        return customerFilterMapper.selectByExample(customerFilterExample);
    }

    public int updateCustomerFilterConfig(CustomerFilterConfig customerFilterConfig) {
        // Updates by the config's primary key, writing non-null fields only.
        return customerFilterConfigMapper.updateByPrimaryKeySelective(customerFilterConfig);
    }

    public CustomerFilter queryCustomerFilter(String customerFilterKey) {
        return customerFilterMapper.selectByPrimaryKey(customerFilterKey);
    }

    /**
     * @description 根据用户、黑名单查询用户黑名单配置
     * 
     * @param customerFilterKey
     * @return
     */
    public CustomerFilterConfig queryCustomerFilterConfig(String customerId,
            String customerFilterKey) {
        // Customer id and filter key must both match. The result is the first matching row, or
        // null when the list is null or empty.
        CustomerFilterConfigExample customerFilterConfigExample =
                new CustomerFilterConfigExample();
        CustomerFilterConfigCriteria criteria = customerFilterConfigExample.createCriteria();
        criteria.andCustomerIdEqualTo(customerId);
        criteria.andCustomerFilterKeyEqualTo(customerFilterKey);
        List<CustomerFilterConfig> customerFilterConfigs =
                customerFilterConfigMapper.selectByExample(customerFilterConfigExample);
        if (customerFilterConfigs == null || customerFilterConfigs.size() == 0) {
            return null;
        }
        return customerFilterConfigs.get(0);

    }

    public int removeCustomerConfig(String customerFilterConfigId) {
        // Deletes one config by primary key and returns the affected-row count.
        return customerFilterConfigMapper.deleteByPrimaryKey(customerFilterConfigId);
    }

}
