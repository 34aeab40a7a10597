/*
 * Keeps one row per pair of customer id and mobile number, through the generated mapper.
 * getCustomerMobile lists all numbers of a customer, while queryCustomerMobile fetches a single
 * row by the composite key. addCustomerMobile builds on that key lookup: when no row exists it
 * inserts one with status 1 and the given item, otherwise it appends the item to the row's
 * comma-separated validate items and writes the row back with a selective update.
 */
package cog.bengxiao.business.user.services;

import com.zenribex.juliang.model.customer.model.CustomerMobile;
import com.zenribex.juliang.model.customer.model.CustomerMobileKey;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMobileCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerMobileExample;
import com.zenribex.juliang.services.customer.mapper.CustomerMobileMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerMobileService {

    @Autowired
    private CustomerMobileMapper customerMobileMapper;

    /**
     * 根据customerId获取手机号
     * @param customerId
     * @return
     */
    public List<CustomerMobile>  getCustomerMobile(String customerId){
        CustomerMobileExample customerMobileExample = new CustomerMobileExample();
        CustomerMobileCriteria criteria = customerMobileExample.createCriteria();
        // The filter is on customer id only, so every mobile number of the customer comes back; a
        // customer with no numbers yields an empty list.
        criteria.andCustomerIdEqualTo(customerId);
        return customerMobileMapper.selectByExample(customerMobileExample);
    }


    /**
     * 获得用户手机号码
     * @param mobile
     * @param customerId
     * @return
     */
    public CustomerMobile queryCustomerMobile(String mobile, String customerId){
        CustomerMobileKey customerMobileKey = new CustomerMobileKey();
        customerMobileKey.setCustomerId(customerId);
        customerMobileKey.setMobile(mobile);
        // Both parts of the key must match; when no row has this pair the result is null, which
        // addCustomerMobile uses to choose insert over update.
        return customerMobileMapper.selectByPrimaryKey(customerMobileKey);
    }

    /**
     * 更新用户手机号码信息
     * @param customerMobile
     * @return
     */
    public int updateCustomerMobile(CustomerMobile customerMobile){
        return  customerMobileMapper.updateByPrimaryKeySelective(customerMobile);
    }

    public int addCustomerMobile(String mobile, String customerId,String item){
        CustomerMobile customerMobile = queryCustomerMobile(mobile,customerId);
        if(customerMobile == null){
            CustomerMobile insertCustomerMobile = new CustomerMobile();
            insertCustomerMobile.setValidateItems(item);
            // Every row created here starts with mobile status 1 and holds just the one item.
            insertCustomerMobile.setMobileStatus(1);
            insertCustomerMobile.setCustomerId(customerId);
            insertCustomerMobile.setMobile(mobile);
            return customerMobileMapper.insert(insertCustomerMobile);
        }else{
            // 原先存在记录，将校验项目追加更新
            if (customerMobile.getValidateItems()== null){
                // The first item is stored without a leading comma, so the list never starts with
                // a separator.
                customerMobile.setValidateItems(item);
                return customerMobileMapper.updateByPrimaryKeySelective(customerMobile);
            }else{
                // Example: existing items "a" and new item "b" give "a,b". The item is appended
                // even if already present, so adding "b" again gives "a,b,b".
                customerMobile.setValidateItems(customerMobile.getValidateItems() + "," + item);
                return customerMobileMapper.updateByPrimaryKeySelective(customerMobile);
            }
        }
    }
}
