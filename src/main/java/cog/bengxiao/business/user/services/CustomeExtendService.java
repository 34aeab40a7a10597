/*
 * Keeps per-customer settings as attribute/value rows in the extend-info table, split into groups
 * by an integer key: SMS settings, SMS filters and API settings. Update methods delete a
 * customer's rows for one group and then insert one row per non-empty value through
 * createExtendInfo. They return the number of rows inserted. Read methods turn a group's active
 * rows into a key/value map and then into typed config objects. SMS updates also release and
 * reassign rows in the source-number map. A further method hands recharge filters to
 * ICommonServices for paged queries on the extend mapper.
 */
package cog.bengxiao.business.user.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;
import cog.support.util.common.model.MapRecord;
import cog.support.util.serializable.CogSerializableFactory;

import com.zenribex.juliang.model.customer.model.CustomerExtendInfo;
import com.zenribex.juliang.model.customer.model.CustomerSrcnumMap;
import com.zenribex.juliang.model.customer.model.criteria.CustomerExtendInfoCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerSrcnumMapCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerExtendInfoExample;
import com.zenribex.juliang.model.customer.model.example.CustomerSrcnumMapExample;
import com.zenribex.juliang.model.extend.customer.CustomerCmppApiConfig;
import com.zenribex.juliang.model.extend.customer.CustomerRechargeExtend;
import com.zenribex.juliang.model.extend.customer.CustomerSmsConfig;
import com.zenribex.juliang.model.extend.customer.CustomerSmsFitler;
import com.zenribex.juliang.services.customer.mapper.CustomerExtendInfoMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerSrcnumMapMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerExtendMapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomeExtendService {
    /**
     * Values stored in attributeGroup: 1 for SMS settings, 2 for SMS filters, 3 for API settings.
     * Every query and delete in this class selects rows by one of them.
     */
    private static final int SMS_EXTEND_KEY = 1;
    private static final int FILTER_EXTEND_KEY = 2;

    private static final int API_KEY = 3;
    private static final String FILTER_LIST_KEY = "Flter-List";

    @Autowired
    private ICommonServices iCommonServices;
    @Autowired
    private CustomerExtendMapper customerExtendMapper;
    @Autowired
    private CustomerExtendInfoMapper customerExtendInfoMapper;
    @Autowired
    private CustomerSrcnumMapMapper customerSrcnumMapMapper;


    /**
     * Order matters: old SMS rows are deleted and all of the customer's source numbers are set to
     * status 2 before the new srcnum claims numbers, so the numbers claimed here are not released
     * again. A null config changes nothing and returns 0.
     */
    public int updateCustomerSmsConfig(CustomerSmsConfig customerSmsConfig) {
        if (customerSmsConfig != null) {
            //删除以前相关的配置，然后你重新插入数据
            CustomerExtendInfoExample customerExtendInfoExample = new CustomerExtendInfoExample();
            customerExtendInfoExample.createCriteria().andCustomerIdEqualTo(customerSmsConfig.getCustomerId()).andAttributeGroupEqualTo(SMS_EXTEND_KEY);
            customerExtendInfoMapper.deleteByExample(customerExtendInfoExample);
            //这里还要将长号码的相关信息删除
            CustomerSrcnumMap sgipSrcnumMap = new CustomerSrcnumMap();
            // Only srcnumStatus is set, and updateByExampleSelective writes only non-null fields.
            // So this update changes the status alone on every source-number row owned by the
            // customer.
            sgipSrcnumMap.setSrcnumStatus(2);
            CustomerSrcnumMapExample customerSrcnumMapExample = new CustomerSrcnumMapExample();
            customerSrcnumMapExample.createCriteria().andSrcnumCustomerEqualTo(customerSmsConfig.getCustomerId());
            customerSrcnumMapMapper.updateByExampleSelective(sgipSrcnumMap, customerSrcnumMapExample);
            //删除完毕

            CustomerExtendInfo customerExtendInfo = null;
            int result = 0;
            //这里生成各个短信配置
            //srcnum
            customerExtendInfo = createExtendInfo(SMS_EXTEND_KEY, customerSmsConfig.getCustomerId(), "srcnum", customerSmsConfig.getSrcnum());
            if (customerExtendInfo != null) {
                //这里将配置对应的长号码匹配上
                sgipSrcnumMap.setSrcnumStatus(1);
                sgipSrcnumMap.setSrcnumAllotTime(LocalDateTime.now());
                sgipSrcnumMap.setSrcnumCustomer(customerSmsConfig.getCustomerId());
                // clear() drops the earlier customer criteria, so the prefix match below is the
                // only condition. With srcnum "1069", every number starting with 1069 is assigned
                // to this customer.
                customerSrcnumMapExample.clear();
                customerSrcnumMapExample.createCriteria().andSrcnumLike(customerSmsConfig.getSrcnum() + "%");
                customerSrcnumMapMapper.updateByExampleSelective(sgipSrcnumMap, customerSrcnumMapExample);

                // The srcnum row is inserted only when srcnum is non-empty, because
                // createExtendInfo returns null otherwise.
                result = result + customerExtendInfoMapper.insert(customerExtendInfo);

            }
            //contentSign
            String pageSign = customerSmsConfig.getContentSign() == null ? "" : customerSmsConfig.getContentSign().replaceAll("\\s", "");
            String contentSign = StringKit.isNotEmpty(pageSign) ? "【" + pageSign + "】" : "";

            customerExtendInfo = createExtendInfo(SMS_EXTEND_KEY, customerSmsConfig.getCustomerId(), "contentSign", contentSign);
            if (customerExtendInfo != null) {
                result = result + customerExtendInfoMapper.insert(customerExtendInfo);
            }
            //channelConfigType
            customerExtendInfo = createExtendInfo(SMS_EXTEND_KEY, customerSmsConfig.getCustomerId(), "channelConfigType", customerSmsConfig.getChannelConfigType());
            if (customerExtendInfo != null) {
                result = result + customerExtendInfoMapper.insert(customerExtendInfo);
            }
            //channelConfig
            customerExtendInfo = createExtendInfo(SMS_EXTEND_KEY, customerSmsConfig.getCustomerId(), "channelConfig", customerSmsConfig.getChannelConfig());
            if (customerExtendInfo != null) {
                result = result + customerExtendInfoMapper.insert(customerExtendInfo);
            }
            //failReturnType
            customerExtendInfo = createExtendInfo(SMS_EXTEND_KEY, customerSmsConfig.getCustomerId(), "failReturnType", customerSmsConfig.getFailReturnType());
            if (customerExtendInfo != null) {
                result = result + customerExtendInfoMapper.insert(customerExtendInfo);
            }
            return result;
        }
        return 0;
    }

    /**
     * Reads the customer's active group-1 rows as an attribute-to-value map and builds a
     * CustomerSmsConfig from it. customerId is set afterwards because it is not one of the stored
     * attributes. A conversion failure is rethrown unchecked with the user id in the message.
     */
    public CustomerSmsConfig getCustomerSmsConfig(String userId) {
        CustomerExtendInfoExample customerExtendInfoExample = new CustomerExtendInfoExample();
        customerExtendInfoExample.createCriteria().andCustomerIdEqualTo(userId).andAttributeStatusEqualTo(1).andAttributeGroupEqualTo(SMS_EXTEND_KEY);
        Map<String, Object> extendMap = getCustomerExtendInfoMap(customerExtendInfoExample);
        try {
            CustomerSmsConfig returnObject = CogSerializableFactory.getHashMapSerializable(Object.class).serializableFromObject(extendMap, CustomerSmsConfig.class);
            returnObject.setCustomerId(userId);
            return returnObject;
        } catch (Exception e) {
            throw new IllegalStateException("客户短信配置转换失败: " + userId, e);
        }
    }

    /**
     * The attribute "Flter-List" holds comma-separated filter keys. Each filter's data sits in
     * attributes named "key.suffix". Suffixes "name" and "id" set those fields, "config" is parsed
     * as "a=1;b=2" pairs, and any other suffix becomes a parameter. Example: Flter-List "f1" with
     * "f1.name"="Block" and "f1.max"="5" gives one filter named Block with parameter max=5.
     * Returns null when the list attribute is missing or empty.
     */
    public List<CustomerSmsFitler> getSmsFitler(String userId) {
        CustomerExtendInfoExample customerExtendInfoExample = new CustomerExtendInfoExample();
        customerExtendInfoExample.createCriteria().andCustomerIdEqualTo(userId).andAttributeStatusEqualTo(1).andAttributeGroupEqualTo(FILTER_EXTEND_KEY);
        MapRecord<String, Object> extendMap = getCustomerExtendInfoMap(customerExtendInfoExample);
        String filterList = extendMap.getString(FILTER_LIST_KEY);
        if (StringKit.isNotEmpty(filterList)) {
            List<CustomerSmsFitler> returnList = new ArrayList<>();
            for (String filterKey : filterList.split(",")) {
                CustomerSmsFitler smsFitler = new CustomerSmsFitler(filterKey);
                for (String key : extendMap.keySet()) {
                    if (key.startsWith(filterKey + ".")) {
                        // Only the second dot-separated segment is used as the suffix, so "f1.a.b"
                        // is handled as suffix "a".
                        String[] items = key.split("\\.");
                        String value = extendMap.getString(key);
                        if (items[1].equals("name")) {
                            smsFitler.setFilterName(value);
                            continue;
                        }
                        if (items[1].equals("id")) {
                            smsFitler.setFilterId(value);
                            continue;
                        }
                        if (items[1].equals("config")) {
                            MapRecord<String, Object> map = StringKit.splitMapRecord(value, "=", ";");
                            smsFitler.setParametersConfig(map);
                            continue;
                        }
                        smsFitler.addParameters(items[1], value);
                    }
                }
                returnList.add(smsFitler);
            }
            return returnList;
        }
        return null;
    }


    /**
     * 生成扩展信息
     *
     * @param group
     * @param customerId
     * @param key
     * @param value
     * @return
     */
    private CustomerExtendInfo createExtendInfo(int group, String customerId, String key, Object value) {
        // Returns null when the value is null or its string form is empty, and callers then skip
        // the insert. Otherwise it builds an active row (status 1) with a fresh UUID and the
        // value's string form.
        if (!(value == null || StringKit.isEmpty(value.toString()))) {
            CustomerExtendInfo extendInfo = new CustomerExtendInfo();
            extendInfo.setCustomerId(customerId);
            extendInfo.setAttributeGroup(group);
            extendInfo.setAttribute(key);
            extendInfo.setAttributeValue(String.valueOf(value));
            extendInfo.setAttributeId(StringKit.getUUId());
            extendInfo.setAttributeStatus(1);
            return extendInfo;
        }
        return null;
    }


    /**
     * 获取Cmpp 账户
     *
     * @return
     */
    public String getCmppAccount() {
        // Picks the next free six-digit account number. The search starts at the count of active
        // protocolAccount rows plus one and steps past numbers already in use. Example: active
        // values 000001, 000002 and 000004 give a start of 4; 000004 is taken, so "000005" is
        // returned.
        CustomerExtendInfoExample extendInfoExample = new CustomerExtendInfoExample();
        extendInfoExample.createCriteria().andAttributeGroupEqualTo(API_KEY).andAttributeEqualTo("protocolAccount").andAttributeStatusEqualTo(1);
        List<CustomerExtendInfo> list = customerExtendInfoMapper.selectByExample(extendInfoExample);
        int count = list != null ? list.size() + 1 : 1;
        // 删除过账户后数量会小于已用账户号，跳过已使用的账户
        Set<String> accounts = list.stream().map(CustomerExtendInfo::getAttributeValue).collect(Collectors.toSet());
        while (accounts.contains(StringKit.leftPad(String.valueOf(count), 6, '0'))) {
            count++;
        }
        return StringKit.leftPad(String.valueOf(count), 6, '0');
    }

    /**
     * Deletes every group-3 row for the customer, forces reportPushType to 2 and converts the
     * config into a field-to-value map. Each non-empty entry is then stored as its own row.
     * Returns the number of rows inserted, or 0 for a null config.
     */
    public int updateCustomerCmppApiConfig(CustomerCmppApiConfig cmppApiConfig) {
        if (cmppApiConfig != null) {
            //删除以前相关的配置，然后你重新插入数据
            removeCustomerApiConfig(cmppApiConfig.getCustomerId(), API_KEY);
            CustomerExtendInfo customerExtendInfo = null;
            int result = 0;
            //这里设置自取报告
            cmppApiConfig.setReportPushType(2);
            // The conversion runs after setReportPushType, so the stored rows always carry
            // reportPushType 2 whatever the caller passed.
            Map<String, Object> cmppApiConfigMap = CogSerializableFactory.getHashMapSerializable(Object.class).serializableToObject(cmppApiConfig);

            for (String key : cmppApiConfigMap.keySet()) {
                customerExtendInfo = createExtendInfo(API_KEY, cmppApiConfig.getCustomerId(), key, cmppApiConfigMap.get(key));
                if (customerExtendInfo != null) {
                    result = result + customerExtendInfoMapper.insert(customerExtendInfo);
                }
            }
            return result;
        }
        return 0;
    }

    /**
     * 删除客户的Api信息
     *
     * @param customerId
     * @param configType
     */
    private void removeCustomerApiConfig(String customerId, int configType) {
        // Removes rows in the given group whatever their status, so inactive rows are deleted too.
        CustomerExtendInfoExample customerExtendInfoExample = new CustomerExtendInfoExample();
        customerExtendInfoExample.createCriteria().andCustomerIdEqualTo(customerId).andAttributeGroupEqualTo(configType);
        customerExtendInfoMapper.deleteByExample(customerExtendInfoExample);
    }

    /**
     * 将查询到的扩展信息转换为键值映射
     *
     * @param customerExtendInfoExample
     * @return
     */
    private MapRecord<String, Object> getCustomerExtendInfoMap(CustomerExtendInfoExample customerExtendInfoExample) {
        // A null example returns an empty map without querying. Rows whose status is not 1 are
        // left out even when the example does not filter on status.
        MapRecord<String, Object> customerExtendMap = new MapRecord<>();
        if (customerExtendInfoExample != null) {
            List<CustomerExtendInfo> customerExtendInfoList = customerExtendInfoMapper.selectByExample(customerExtendInfoExample);

            for (CustomerExtendInfo customerExtendInfo : customerExtendInfoList) {
                if (customerExtendInfo.getAttributeStatus() == 1) {
                    customerExtendMap.put(customerExtendInfo.getAttribute(), customerExtendInfo.getAttributeValue());
                }
            }
        }
        return customerExtendMap;
    }


    /**
     * 获取下面所有的用户充值记录
     */
    public DataPage<CustomerRechargeExtend> getAllCustomerRecharge(int pageNo, int pageSize, CustomerRechargeExtend customerRechargeExtend, Map<String, Object> parameters) {
        // Filters are written into the caller's map, which is also the map passed to the paging
        // query, so the caller sees these keys afterwards.
        if (StringKit.isNotEmpty(customerRechargeExtend.getCustomerName())) {
            parameters.put("customerName", customerRechargeExtend.getCustomerName());
        }
        if (StringKit.isNotEmpty(customerRechargeExtend.getMobile())) {
            parameters.put("mobile", customerRechargeExtend.getMobile());
        }
        if (customerRechargeExtend.getRechargeType() != null && customerRechargeExtend.getRechargeType() > 0) {
            parameters.put("rechargeType", customerRechargeExtend.getRechargeType());
        } else {
            // A null or non-positive type still stores the key, with null, which replaces any
            // rechargeType already in the caller's map.
            parameters.put("rechargeType", null);
        }
        parameters.put("limitStart", pageNo);
        parameters.put("limitEnd", pageSize);
        return iCommonServices.queryForDataPageByMap(pageNo, pageSize, parameters, customerExtendMapper);
    }


    /**
     * 通过Cmpp用户获取对应的customerId值
     *
     * @param account
     * @return
     */
    public String getCustomerIdByCmppAccount(String account) {
        // Unlike getCmppAccount, this lookup does not filter on attribute status. The customer of
        // the first matching row is returned, or null when none matches.
        CustomerExtendInfoExample extendInfoExample = new CustomerExtendInfoExample();
        extendInfoExample.createCriteria().andAttributeGroupEqualTo(API_KEY).andAttributeEqualTo("protocolAccount").andAttributeValueEqualTo(account);
        CustomerExtendInfo customerExtendInfo = CollectionUtil.returnFirstIfNotNull(customerExtendInfoMapper.selectByExample(extendInfoExample));
        return customerExtendInfo != null ? customerExtendInfo.getCustomerId() : null;
    }


}
