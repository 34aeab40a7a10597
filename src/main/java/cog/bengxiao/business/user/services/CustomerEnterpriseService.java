/*
 * Manages the enterprise records that customers belong to. It offers a paged, filtered listing;
 * lookups by id, id list or managing user; insert, update and delete; and a map of all
 * enterprises. The paged listing runs a count query through the extended mapper and sizes a
 * DataPage from that count. Only then does it fetch the requested slice with the same example
 * object. Deleting by a single enterprise id first loads the CustomerInfo rows pointing at that
 * enterprise, and removes the enterprise only when there are none.
 */
package cog.bengxiao.business.user.services;

import cog.bengxiao.business.user.api.CustomerEnterpriseServiceApi;
import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerEnterpriseInfo;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.criteria.CustomerEnterpriseInfoCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerInfoCriteria;
import com.zenribex.juliang.model.customer.model.dubbo.CustomerEnterpriseInfoForDubbo;
import com.zenribex.juliang.model.customer.model.example.CustomerEnterpriseInfoExample;
import com.zenribex.juliang.model.customer.model.example.CustomerInfoExample;
import com.zenribex.juliang.model.extend.customer.CustomerEnterpriseInfoExtend;
import com.zenribex.juliang.services.customer.mapper.CustomerEnterpriseInfoMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerInfoMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerEnterpriseExtendMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 客户企业信息
 */
@Service
public class CustomerEnterpriseService implements CustomerEnterpriseServiceApi {

    @Autowired
    private CustomerEnterpriseInfoMapper customerEnterpriseInfoMapper;

    /**
     * Extended mapper that supplies the count and limited-list queries for the paged search. The
     * generated mappers serve the other methods.
     */
    @Autowired
    private CustomerEnterpriseExtendMapper customerEnterpriseExtendMapper;

    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private CustomerInfoMapper customerInfoMapper;

    /**
     * @param pageNo
     * @param pageSize
     * @param customerEnterpriseInfoExtend
     * @description 根据条件查询客戶企业信息
     * @return
     */
    public DataPage<CustomerEnterpriseInfoExtend> getCustomerEnterpriseInfo(int pageNo, int pageSize,
                                                                            CustomerEnterpriseInfoExtend customerEnterpriseInfoExtend) {
        // Each filter is applied only when non-empty, always as exact equality with no LIKE. All
        // applied conditions share one criteria, so every one must match. For example,
        // enterpriseName "A" with linkMan "B" requires both.
        CustomerEnterpriseInfoExample customerEnterpriseInfoExample = new CustomerEnterpriseInfoExample();
        CustomerEnterpriseInfoCriteria criteria = customerEnterpriseInfoExample.createCriteria();
        if (StringKit.isNotEmpty(customerEnterpriseInfoExtend.getEnterpriseId())) {
            criteria.andEnterpriseIdEqualTo(customerEnterpriseInfoExtend.getEnterpriseId());
        }
        if (StringKit.isNotEmpty(customerEnterpriseInfoExtend.getEnterpriseName())) {
            criteria.andEnterpriseNameEqualTo(customerEnterpriseInfoExtend.getEnterpriseName());
        }
        if (StringKit.isNotEmpty(customerEnterpriseInfoExtend.getLegalPerson())) {
            criteria.andLegalPersonEqualTo(customerEnterpriseInfoExtend.getLegalPerson());
        }
        if (StringKit.isNotEmpty(customerEnterpriseInfoExtend.getLinkMobile())) {
            criteria.andLinkMobileEqualTo(customerEnterpriseInfoExtend.getLinkMobile());
        }
        if (StringKit.isNotEmpty(customerEnterpriseInfoExtend.getLinkMan())) {
            criteria.andLinkManEqualTo(customerEnterpriseInfoExtend.getLinkMan());
        }
        // Sorts newest first by create_time. The clause is set on the shared example before both
        // the count query and the list query use it.
        customerEnterpriseInfoExample.setOrderByClause("create_time desc");
        int pageCount = customerEnterpriseExtendMapper.getEnterpriseInfoCount(customerEnterpriseInfoExample);
        DataPage<CustomerEnterpriseInfoExtend> returnPage = new DataPage<>(pageNo, pageSize);
        // initPageInfo receives the row count before getTotalPageCount, getBegin and getEnd are
        // read below, so it must stay ahead of them.
        returnPage.initPageInfo(pageCount);
        // A page number beyond the last page skips the list query. The returned page then holds
        // the count settings but no list data.
        if (pageNo <= returnPage.getTotalPageCount()) {
            customerEnterpriseInfoExample.setLimitStart(returnPage.getBegin());
            customerEnterpriseInfoExample.setLimitEnd(returnPage.getEnd());
            returnPage.setListData(customerEnterpriseExtendMapper.getEnterpriseInfoList(customerEnterpriseInfoExample));
        }
        return returnPage;
    }

    /**
     * @param enterpriseId
     * @description 根據企业Id查询客戶企业信息
     * @return
     */
    public CustomerEnterpriseInfo getCustomerEnterpriseInfo(String enterpriseId) {
        return customerEnterpriseInfoMapper.selectByPrimaryKey(enterpriseId);
    }

    /**
     * @description 根据企业Id列表查询客户企业信息
     * @param enterpriseId
     * @return
     */
    public List<CustomerEnterpriseInfoForDubbo> getCustomerEnterpriseInfoByList(List<String> enterpriseId) {
        // Spring's BeanUtils takes the source first, the reverse of the Commons call in
        // CustomerApiService. Each row is copied into a new Dubbo transfer object, and the output
        // keeps the query's row order.
        CustomerEnterpriseInfoExample example = new CustomerEnterpriseInfoExample();
        CustomerEnterpriseInfoCriteria criteria = example.createCriteria();
        criteria.andEnterpriseIdIn(enterpriseId);
        List<CustomerEnterpriseInfo> customerEnterpriseInfoList = customerEnterpriseInfoMapper
                .selectByExample(example);
        List<CustomerEnterpriseInfoForDubbo> returnList = new ArrayList<CustomerEnterpriseInfoForDubbo>();
        for (CustomerEnterpriseInfo customerEnterpriseInfo : customerEnterpriseInfoList) {
            CustomerEnterpriseInfoForDubbo customerEnterpriseInfoForDubbo = new CustomerEnterpriseInfoForDubbo();
            BeanUtils.copyProperties(customerEnterpriseInfo, customerEnterpriseInfoForDubbo);
            returnList.add(customerEnterpriseInfoForDubbo);
        }
        return returnList;
    }

    /**
     * @description 根据管理用户查询客户企业信息
     * @param customerId
     * @return
     */
    public CustomerEnterpriseInfo getCustomerEnterpriseInfoBycustomerId(String customerId) {
        // Compares the managerUser column with the given customer id and returns the first match,
        // or null if there is none. It assumes the mapper returns a list, never null.
        CustomerEnterpriseInfoExample customerEnterpriseInfoExample = new CustomerEnterpriseInfoExample();
        CustomerEnterpriseInfoCriteria criteria = customerEnterpriseInfoExample.createCriteria();
        criteria.andManagerUserEqualTo(customerId);
        List<CustomerEnterpriseInfo> customerEnterpriseInfos = customerEnterpriseInfoMapper
                .selectByExample(customerEnterpriseInfoExample);
        if (customerEnterpriseInfos.size() == 0) {
            return null;
        }
        return customerEnterpriseInfos.get(0);
    }

    /**
     * @description 添加客户企业信息
     * @param customerEnterpriseInfo
     * @return
     */
    public int insertCustomerEnterpriseInfo(CustomerEnterpriseInfo customerEnterpriseInfo) {
        // Uses the mapper's full insert rather than insertSelective.
        return customerEnterpriseInfoMapper.insert(customerEnterpriseInfo);
    }

    /**
     * @description 删除客戶企业信息
     * @param id
     * @return
     */
    public int deleteCustomerEnterpriseInfo(List<String> id) {
        // Bulk delete by a list of enterprise ids. It skips the user check that the single-id
        // overload performs.
        CustomerEnterpriseInfoExample customerEnterpriseInfoExample = new CustomerEnterpriseInfoExample();
        CustomerEnterpriseInfoCriteria criteria = customerEnterpriseInfoExample.createCriteria();
        criteria.andEnterpriseIdIn(id);
        return customerEnterpriseInfoMapper.deleteByExample(customerEnterpriseInfoExample);
    }

    /**
     * 
     * @description 根据企业Id查询用户数量
     * @param enterpriseId 企业Id
     * @return
     */
    public int customerCountByEnterpriseId(String enterpriseId) {

        // Counts by loading every matching CustomerInfo row and taking the list size, not by
        // running a count query.
        CustomerInfoExample customerInfoExample = new CustomerInfoExample();
        CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
        customerInfoCriteria.andEnterpriseIdEqualTo(enterpriseId);
        List<CustomerInfo> customerInfoList = customerInfoMapper.selectByExample(customerInfoExample);

        return customerInfoList.size();
    }

    /**
     * @description 删除客戶企业信息，企业下无用户时才删除，返回企业下的用户数量
     * @param enterpriseId
     * @return
     */
    public int deleteCustomerEnterpriseInfo(String enterpriseId) {

        // Returns the user count whether or not anything was deleted. For example, an enterprise
        // with 3 users returns 3 and stays in place. A result of 0 means a delete was attempted,
        // but the delete's own result is not checked.
        CustomerInfoExample customerInfoExample = new CustomerInfoExample();
        CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
        customerInfoCriteria.andEnterpriseIdEqualTo(enterpriseId);
        List<CustomerInfo> customerInfoList = customerInfoMapper.selectByExample(customerInfoExample);
        if (customerInfoList.size() == 0) {
            customerEnterpriseInfoMapper.deleteByPrimaryKey(enterpriseId);
        }

        return customerInfoList.size();
    }

    /**
     * @description 编辑客戶企业信息
     * @param customerEnterpriseInfo
     * @return
     */
    public int updateCustomerEnterpriseInfo(CustomerEnterpriseInfo customerEnterpriseInfo) {
        // Updates by primary key, writing only the argument's non-null fields.
        return customerEnterpriseInfoMapper.updateByPrimaryKeySelective(customerEnterpriseInfo);
    }

    /**
     * @description 查询所有企业
     * @return
     */
    public List<CustomerEnterpriseInfo> getCustomerEnterpriseList() {
        // An example with no criteria selects every enterprise row, unordered.
        CustomerEnterpriseInfoExample customerEnterpriseInfoExample = new CustomerEnterpriseInfoExample();
        return customerEnterpriseInfoMapper.selectByExample(customerEnterpriseInfoExample);
    }

    /**
     * @description 查询所有企业，按企业Id组成Map
     * @return
     */
    public Map<String, CustomerEnterpriseInfo> getCustomerEnterpriseMap() {
        // Keys the map by enterprise id. If two rows shared an id, the later one in the list would
        // overwrite the earlier one. A null or empty result leaves the map empty rather than null.
        Map<String, CustomerEnterpriseInfo> enterMap = new HashMap<>();
        List<CustomerEnterpriseInfo> enterpriseInfoList = customerEnterpriseInfoMapper
                .selectByExample(new CustomerEnterpriseInfoExample());
        if (enterpriseInfoList != null && enterpriseInfoList.size() > 0) {
            for (CustomerEnterpriseInfo customerEnterpriseInfo : enterpriseInfoList) {
                enterMap.put(customerEnterpriseInfo.getEnterpriseId(), customerEnterpriseInfo);
            }
        }
        return enterMap;
    }

}
