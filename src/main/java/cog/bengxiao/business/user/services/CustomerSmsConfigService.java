/*
 * Manages customer SMS configuration and extension numbers. The getter returns the first row for a
 * customer. The insert method either updates that customer's existing rows or inserts a new one,
 * and other methods update or delete by primary key or id list. Extension-number lookups,
 * including counting configurations under a prefix, go through the extend mapper instead of the
 * generated one.
 */
package cog.bengxiao.business.user.services;

import cog.bengxiao.business.user.api.CustomerSmsConfigServiceApi;

import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;
import com.zenribex.juliang.model.customer.model.criteria.CustomerSmsConfigCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerSmsConfigExample;
import com.zenribex.juliang.services.customer.mapper.CustomerSmsConfigMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerSmsConfigExtendMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerSmsConfigService implements CustomerSmsConfigServiceApi{


    @Autowired
    private CustomerSmsConfigMapper customerSmsConfigMapper;
    @Autowired
    private CustomerSmsConfigExtendMapper customerSmsConfigExtendMapper;

    @Override
    public CustomerSmsConfig getCustomerSmsConfigByCustomer(String customerId) {
        CustomerSmsConfigExample customerSmsConfigExample = new CustomerSmsConfigExample();
        CustomerSmsConfigCriteria criteria = customerSmsConfigExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerId);
        List<CustomerSmsConfig> customerSmsConfigList = customerSmsConfigMapper.selectByExample(customerSmsConfigExample);
        // Returns on the first iteration, so only the first row is used; an empty list falls
        // through to null.
        for (CustomerSmsConfig customerSmsConfig:customerSmsConfigList) {
            return customerSmsConfig;
        }
        return null;
    }

    /**
     * 客户已有短信配置则更新，否则新增
     * @param customerSmsConfig
     * @return
     */
    @Override
    public int insertCustomerSmsConfigOnlyOne(CustomerSmsConfig customerSmsConfig) {
        CustomerSmsConfigExample configExample = new CustomerSmsConfigExample();
        CustomerSmsConfigCriteria criteria = configExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerSmsConfig.getConfigCustomer());
        // Any existing row for the customer turns this call into an update of all of that
        // customer's rows.
        int count = customerSmsConfigMapper.countByExample(configExample);
        if (count >0){
            return customerSmsConfigMapper.updateByExampleSelective(customerSmsConfig, configExample);
        }else{
            // A plain insert writes every column, nulls included, unlike the selective update
            // branch above.
            return customerSmsConfigMapper.insert(customerSmsConfig);
        }
    }

    @Override
    public int updateCustomerSmsConfig(CustomerSmsConfig customerSmsConfig) {
        // Only non-null fields of the argument are written; its primary key picks the row.
        return customerSmsConfigMapper.updateByPrimaryKeySelective(customerSmsConfig);
    }

    @Override
    public String queryExtnum(CustomerSmsConfig customerSmsConfig) {
        // The whole config is passed as the query parameter; which fields the extend mapper reads
        // is defined in its own mapping.
        return customerSmsConfigExtendMapper.getExtnum(customerSmsConfig);
    }

    @Override
    public int deleteCustomerSmsConfig(List<String> id) {
        CustomerSmsConfigExample configExample = new CustomerSmsConfigExample();
        CustomerSmsConfigCriteria criteria = configExample.createCriteria();
        // Deletes by SMS config id, not by customer, and returns the number of rows removed.
        criteria.andSmsConfigIdIn(id);
        return customerSmsConfigMapper.deleteByExample(configExample);
    }

    /**
     * 删除单个smsConfig
     * @param id
     * @return
     */
    @Override
    public int deleteCusomterSmsConfig(String id) {
        return customerSmsConfigMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获得以该扩展号为前缀的子配置数量
     * @param extNum
     * @return
     */
    @Override
    public int selectChildConfigCount(String extNum) {
        // Appending % turns the number into a prefix pattern: "12" becomes "12%", which as a LIKE
        // pattern matches "12", "123" and "1299".
        return customerSmsConfigExtendMapper.getChildrenExtnumCount(extNum+"%");
    }
}
