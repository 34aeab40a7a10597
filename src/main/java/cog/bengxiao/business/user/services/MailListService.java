/*
 * Maintains contact groups and the contacts filed under them. Groups form a tree through their
 * parent group field, and queryChildren returns one level of it. Contacts point to a group by
 * group id; deleting a group removes only the group row, so removing a group together with its
 * contacts takes both deleteByGroupId and deleteMailListByGroupId. Paged queries pass an example
 * and the contact mapper to ICommonServices; the other methods call the generated mappers
 * directly.
 */
package cog.bengxiao.business.user.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerMailList;
import com.zenribex.juliang.model.customer.model.CustomerMailListGroup;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMailListCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMailListGroupCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerMailListExample;
import com.zenribex.juliang.model.customer.model.example.CustomerMailListGroupExample;
import com.zenribex.juliang.services.customer.mapper.CustomerMailListGroupMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerMailListMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MailListService {
    @Autowired
    private  ICommonServices iCommonServices;
    @Autowired
    private CustomerMailListGroupMapper customerMailListGroupMapper;
    @Autowired
    private CustomerMailListMapper customerMailListMapper;
    /**
     * 根据共享状态和所有者获得联系人分组
     * @return
     */
    public List<CustomerMailListGroup> getMailGroupList(Integer sharingStatus, List<String> ownerIds){
        CustomerMailListGroupExample customerMailListGroupExample = new CustomerMailListGroupExample();
        CustomerMailListGroupCriteria criteria = customerMailListGroupExample.createCriteria();
        // A null sharing status adds no filter, so groups of every sharing status are returned.
        if(sharingStatus!=null)
            criteria.andSharingStatusEqualTo(sharingStatus);
        // ownerIds must not be null, because size() is called on it. An empty list adds no owner
        // filter and returns groups of all owners.
        if(ownerIds.size()>0)
            criteria.andOwnerIdIn(ownerIds);
        // Sorting on parent group keeps sibling groups next to each other in the result.
        customerMailListGroupExample.setOrderByClause("parent_group asc");
        return customerMailListGroupMapper.selectByExample(customerMailListGroupExample);
    }

    /**
     * 获取联系人列表
     * @return
     */
    public List<CustomerMailList> getMailList(List<String> groupIds){
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        // Criteria are created only for a non-empty list. An empty list leaves the example without
        // conditions and returns every contact in every group.
        if(groupIds.size()>0)
            customerMailListExample.createCriteria().andGroupIdIn(groupIds);
        return customerMailListMapper.selectByExample(customerMailListExample);
    }

    /**
     * 按分组、姓名、手机号条件分页查询联系人
     * @return
     */
    public DataPage<CustomerMailList> queryCutomerMailList(int pageNo, int pageSize, CustomerMailList customerMailList) throws Exception {
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        CustomerMailListCriteria criteria = customerMailListExample.createCriteria();
        // Each filter is added only when its field is present and non-empty, so an empty search
        // object pages through all contacts.
        if (customerMailList.getGroupId()!=null&&StringKit.isNotEmpty(customerMailList.getGroupId()))
            criteria.andGroupIdEqualTo(customerMailList.getGroupId());
        if (customerMailList.getName()!=null&&StringKit.isNotEmpty(customerMailList.getName()))
            criteria.andNameLike("%"+customerMailList.getName()+"%");
        if (customerMailList.getMobile()!=null&&StringKit.isNotEmpty(customerMailList.getMobile()))
            criteria.andMobileLike("%"+customerMailList.getMobile()+"%");
        return iCommonServices.queryForDataPage(pageNo,pageSize,customerMailListExample,customerMailListMapper);
    }

    /**
     * 根据客户群组id查询联系人列表
     * @param pageNo
     * @param pageSize
     * @param groupId
     * @return
     */
    public DataPage<CustomerMailList> queryCutomerMailListByGroupId(int pageNo, int pageSize, String groupId){
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        CustomerMailListCriteria criteria = customerMailListExample.createCriteria();
        // Unlike queryCutomerMailList, the group filter here is always applied.
        criteria.andGroupIdEqualTo(groupId);
        return iCommonServices.queryForDataPage(pageNo,pageSize,customerMailListExample,customerMailListMapper);
    }
    /**
     *根据客户群组id查询联系人列表
     * @param groupId
     * @return
     */
    public List<CustomerMailList> queryMailListByGroupId(String groupId){
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        CustomerMailListCriteria criteria = customerMailListExample.createCriteria();
        // Same filter as the paged version, but all matching contacts are returned at once.
        criteria.andGroupIdEqualTo(groupId);
        return customerMailListMapper.selectByExample(customerMailListExample);
    }

    /**
     * 根据联系人id查询联系人
     * @param mailListId
     * @return
     */
    public CustomerMailList queryMailListById(String mailListId){
        // Returns null when no contact has this id.
        return customerMailListMapper.selectByPrimaryKey(mailListId);
    }

    /**
     * 根据groupId查询群组
     * @param groupId
     * @return
     */
    public CustomerMailListGroup queryGroupById(String groupId){
        // Returns null when no group has this id.
        return customerMailListGroupMapper.selectByPrimaryKey(groupId);
    }
    /**
     * 根据parentGroup获得子分组
     * @return
     */
    public List<CustomerMailListGroup> queryChildren(String groupId){
        CustomerMailListGroupExample customerMailListGroupExample = new CustomerMailListGroupExample();
        // Only direct children are returned; grandchildren need another call per child.
        customerMailListGroupExample.createCriteria().andParentGroupEqualTo(groupId);
        return customerMailListGroupMapper.selectByExample(customerMailListGroupExample);
    }

    /**
     * 根据分组id删除分组
     * @param groupId
     * @return
     */
    public int deleteByGroupId(String groupId){
        // Only the group row is removed. Its contacts and child groups stay in place.
        return customerMailListGroupMapper.deleteByPrimaryKey(groupId);
    }

    /**
     * 根据分组id删除下面的所有联系人列表
     * @param groupId
     * @return
     */
    public int deleteMailListByGroupId(String groupId){
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        CustomerMailListCriteria criteria = customerMailListExample.createCriteria();
        criteria.andGroupIdEqualTo(groupId);
        // Returns the number of contacts removed, which is 0 for a group with no contacts.
        return customerMailListMapper.deleteByExample(customerMailListExample);
    }

    /**
     * 根据联系人列表id删除
     * @param mailListIds
     * @return
     */
    public int deleteMailListByIds(List<String> mailListIds){
        CustomerMailListExample customerMailListExample = new CustomerMailListExample();
        CustomerMailListCriteria criteria = customerMailListExample.createCriteria();
        // Returns the number of contacts removed; ids that match nothing are skipped.
        criteria.andMailListIdIn(mailListIds);
        return customerMailListMapper.deleteByExample(customerMailListExample);
    }

    /**
     * 增加联系人列表item
     * @param customerMailList
     * @return
     */
    public int addMailListByGroupId(CustomerMailList customerMailList){
        // A plain insert, so every field of the argument is written, including the group id that
        // files the contact.
        return customerMailListMapper.insert(customerMailList);
    }

    /**
     * 增加联系人组item
     * @param customerMailListGroup
     * @return
     */
    public int addGroupByGroupId(CustomerMailListGroup customerMailListGroup){
        return customerMailListGroupMapper.insert(customerMailListGroup);
    }

    /**
     * 修改联系人
     * @param customerMailList
     * @return
     */
    public int updateMailListById(CustomerMailList customerMailList){
        // A selective update skips null fields, so this method cannot set a column to null.
        return customerMailListMapper.updateByPrimaryKeySelective(customerMailList);
    }

    /**
     * 修改联系人分组
     * @param customerMailListGroup
     * @return
     */
    public int updateMailGroupById(CustomerMailListGroup customerMailListGroup){
        // Selective as well; changing the parent group moves the group and its subtree in the tree
        // that queryChildren walks.
        return customerMailListGroupMapper.updateByPrimaryKeySelective(customerMailListGroup);
    }
}
