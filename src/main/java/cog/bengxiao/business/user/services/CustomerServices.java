/*
 * Reads and saves per-customer voice and MMS configuration, each held in its own table keyed by
 * the config customer column. Each getter selects by customer and passes the rows to
 * CollectionUtil.returnFirstIfNotNull. Each add method counts the customer's rows first, then
 * updates all matching rows selectively or inserts a new row. The voice and MMS halves mirror each
 * other and share no state.
 */
package cog.bengxiao.business.user.services;

import cog.bengxiao.business.user.api.CustomerServicesApi;
import cog.support.util.common.CollectionUtil;

import com.zenribex.juliang.model.customer.model.CustomerMmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerVoiceConfig;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMmsConfigCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerVoiceConfigCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerMmsConfigExample;
import com.zenribex.juliang.model.customer.model.example.CustomerVoiceConfigExample;
import com.zenribex.juliang.services.customer.mapper.CustomerMmsConfigMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerVoiceConfigMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerServices implements CustomerServicesApi{


    @Autowired
    private CustomerVoiceConfigMapper customerVoiceConfigMapper;
    @Autowired
    private CustomerMmsConfigMapper customerMmsConfigMapper;

    /**
     * 根据customerId获取对象
     * @param customerId
     * @return
     */
    @Override
    public CustomerVoiceConfig getVoiceConfigByCustomerId(String customerId) {
        CustomerVoiceConfigExample customerVoiceConfigExample = new CustomerVoiceConfigExample();
        CustomerVoiceConfigCriteria criteria = customerVoiceConfigExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerId);
       // No order clause is set, so when a customer has several rows the database decides which
       // one comes first.
       return CollectionUtil.returnFirstIfNotNull(customerVoiceConfigMapper.selectByExample(customerVoiceConfigExample));
    }

    /**
     * 客户已有语音配置则更新，否则新增
     * @param customerVoiceConfig
     * @return
     */
    @Override
    public int addVoiceConfig(CustomerVoiceConfig customerVoiceConfig) {
        CustomerVoiceConfigExample customerVoiceConfigExample = new CustomerVoiceConfigExample();
        CustomerVoiceConfigCriteria criteria = customerVoiceConfigExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerVoiceConfig.getConfigCustomer());
        // The count decides between update and insert; any value above zero takes the update path.
        int count = customerVoiceConfigMapper.countByExample(customerVoiceConfigExample);
        if (count >0){
            // Updates every row of this customer using only the argument's non-null fields, and
            // returns the number of rows changed. For example, with two existing rows it returns
            // 2.
            return customerVoiceConfigMapper.updateByExampleSelective(customerVoiceConfig,customerVoiceConfigExample);
        }else{
            // Fields left null on the argument are not written, so the columns take their database
            // defaults.
            return customerVoiceConfigMapper.insertSelective(customerVoiceConfig);
        }
    }

    /**
     * 根据customerId获取对象
     * @param customerId
     * @return
     */
    @Override
    public CustomerMmsConfig getMmsConfigByCustomerId(String customerId) {
        CustomerMmsConfigExample customerMmsConfigExample = new CustomerMmsConfigExample();
        CustomerMmsConfigCriteria criteria = customerMmsConfigExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerId);
        // Same lookup as the voice getter, against the MMS config table.
        return CollectionUtil.returnFirstIfNotNull(customerMmsConfigMapper.selectByExample(customerMmsConfigExample));
    }
    /**
     * 客户已有彩信配置则更新，否则新增
     * @param customerMmsConfig
     * @return
     */
    @Override
    public int addMmsConfig(CustomerMmsConfig customerMmsConfig) {
        CustomerMmsConfigExample customerMmsConfigExample = new CustomerMmsConfigExample();
        CustomerMmsConfigCriteria criteria = customerMmsConfigExample.createCriteria();
        criteria.andConfigCustomerEqualTo(customerMmsConfig.getConfigCustomer());
        // The same count-then-write pattern as addVoiceConfig, keyed by the config's customer.
        int count = customerMmsConfigMapper.countByExample(customerMmsConfigExample);
        if (count >0){
            return customerMmsConfigMapper.updateByExampleSelective(customerMmsConfig,customerMmsConfigExample);
        }else{
            return customerMmsConfigMapper.insertSelective(customerMmsConfig);
        }
    }
}
