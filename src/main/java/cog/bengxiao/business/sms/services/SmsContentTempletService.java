/*
 * Spring service for SMS content templates, with paged search, lookup by id or content, insert,
 * update and delete. It also has bulk updates that move templates between scopes or set their
 * review status. Queries are built from MyBatis Example and Criteria objects. Paging is handed to
 * the common service together with the extended mapper. Bulk updates use selective updates, so
 * only the fields set on the template object are written.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsContentTempletExtend;
import com.zenribex.juliang.model.sms.model.SmsContentTemplet;
import com.zenribex.juliang.model.sms.model.SmsContentTempletTag;
import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletExample;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletTagExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsContentTempletExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletMapper;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletTagMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsContentTempletService {

    @Autowired
    private ICommonServices iCommonServices;
    @Autowired
    private SmsContentTempletMapper smsContentTempletMapper;
    @Autowired
    private SmsContentTempletTagMapper smsContentTempletTagMapper;
    @Autowired
    private SmsContentTempletExtendMapper smsContentTempletExtendMapper;

    /**
     * 分页查询短信模板列表
     *
     * @param parameters
     * @return
     */
    public DataPage<SmsContentTempletExtend> getSmsContentTempletPageList(int pageNo, int pageSize, SmsContentTempletExtend parameters) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        SmsContentTempletCriteria contentTempletCriteria = example.createCriteria();
        example.setOrderByClause("create_time desc");
        if (parameters != null) {
            if (StringKit.isNotEmpty(parameters.getCustomerName())) {
                // 客户名称直接拼入 SQL，需转义引号和反斜杠
                String customerName = parameters.getCustomerName().replace("\\", "\\\\").replace("'", "''");
                String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%" + customerName + "%')";
                contentTempletCriteria.addCriterion(criterion);
            }
            if (StringKit.isNotEmpty(parameters.getTempletContent())) {
                contentTempletCriteria.andTempletContentLike("%" + parameters.getTempletContent() + "%");
            }
            if (parameters.getTempletStatus() != null && parameters.getTempletStatus() > 0) {
                contentTempletCriteria.andTempletStatusEqualTo(parameters.getTempletStatus());
            }
            if (parameters.getTempletScope() != null && parameters.getTempletScope() > 0) {
                contentTempletCriteria.andTempletScopeEqualTo(parameters.getTempletScope());
            }
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsContentTempletExtendMapper);
    }

    public SmsContentTempletExtend getSmsContentTemplet(String templetId) {
        return smsContentTempletExtendMapper.selectByPrimaryKey(templetId);
    }

    /**
     * 根据id获取短信模板列表
     *
     * @param templetIdList
     * @return
     */
    public List<SmsContentTemplet> getSmsContentTempletList(List<String> templetIdList) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        example.createCriteria().andTempletIdIn(templetIdList);
        List<SmsContentTemplet> list = smsContentTempletMapper.selectByExample(example);
        return list;
    }

    /**
     * 添加
     *
     * @param smsContentTemplet
     * @return
     */
    public int insertSmsContentTemplet(SmsContentTemplet smsContentTemplet) {
        return smsContentTempletMapper.insert(smsContentTemplet);
    }

    /**
     * 修改
     *
     * @param smsContentTemplet
     * @return
     */
    public int updateSmsContentTemplet(SmsContentTemplet smsContentTemplet) {
        return smsContentTempletMapper.updateByPrimaryKeySelective(smsContentTemplet);
    }

    /**
     * 删除
     *
     * @param templetIdList
     * @return
     */
    public int deleteSmsContentTemplet(List<String> templetIdList) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        example.createCriteria().andTempletIdIn(templetIdList);
        return smsContentTempletMapper.deleteByExample(example);
    }

    /**
     * 查询短信模板标签
     *
     * @return
     */
    public List<SmsContentTempletTag> getSmsContentTempletTag() {
        return smsContentTempletTagMapper.selectByExample(new SmsContentTempletTagExample());
    }

    /**
     * 根据模板内容判断模板是否存在
     *
     * @param content
     * @param scopeUser
     * @param templetScope
     * @return
     */
    public SmsContentTemplet isExistTempletContent(String content, String scopeUser, int templetScope) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        SmsContentTempletCriteria criteria = example.createCriteria().andTempletContentEqualTo(content).andTempletScopeEqualTo(templetScope);
        if (templetScope == 2) {
            criteria.andCustomerIdEqualTo(scopeUser);
        }
        List<SmsContentTemplet> list = smsContentTempletMapper.selectByExample(example);
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * 将 仅代理商和仅客户模板 都升级为 公共模板
     *
     * @param listId
     * @return
     */
    public int updateContentTempletScopeOverSystem(List<String> listId) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        example.createCriteria().andTempletScopeNotEqualTo(1).andTempletIdIn(listId);
        SmsContentTemplet smsContentTemplet = new SmsContentTemplet();
        smsContentTemplet.setTempletScope(1);
        smsContentTemplet.setTempletStatus(2);
        return smsContentTempletMapper.updateByExampleSelective(smsContentTemplet, example);
    }

    /**
     * 将 仅代理商模板 都升级为 仅客户模板
     *
     * @param listId
     * @return
     */
    public int updateContentTempletScopeOverCustomer(List<String> listId) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        example.createCriteria().andCustomerIdIsNotNull().andTempletScopeNotEqualTo(2).andTempletIdIn(listId);
        SmsContentTemplet smsContentTemplet = new SmsContentTemplet();
        smsContentTemplet.setTempletScope(2);
        smsContentTemplet.setTempletStatus(2);
        return smsContentTempletMapper.updateByExampleSelective(smsContentTemplet, example);
    }

    /**
     * 模板提审或取消提审
     *
     * @param listId
     * @param status 2.待审核,4.未通过
     * @return
     */
    public int updateContentTempletStatus(List<String> listId, Integer status) {
        SmsContentTempletExample example = new SmsContentTempletExample();
        example.createCriteria().andTempletIdIn(listId);
        SmsContentTemplet smsContentTemplet = new SmsContentTemplet();
        smsContentTemplet.setTempletStatus(status);
        return smsContentTempletMapper.updateByExampleSelective(smsContentTemplet, example);
    }
}
