/*
 * Backs maintenance of SMS status reports. It offers a paged, filtered search, insert, single and
 * batch delete, full update and lookups, each a direct call on the generated SmsStatusDescMapper.
 * Only the search goes through ICommonServices, which receives the built example together with the
 * mapper and does the paging.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.sms.model.SmsStatusDesc;
import com.zenribex.juliang.model.sms.model.criteria.SmsStatusDescCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsStatusDescExample;
import com.zenribex.juliang.services.sms.mapper.SmsStatusDescMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <b>filename:</b> SmsStatusDescService.java<br>
 **/
@Service
public class SmsStatusDescService {
    /**
     * Generated mapper that every method here uses for the actual SQL on status-description rows.
     */
    @Autowired
    private SmsStatusDescMapper smsStatusDescMapper;
    /**
     * Shared helper that turns an example and a mapper into one DataPage for the requested page.
     */
    @Autowired
    private ICommonServices iCommonServices;

    /**
     * 得到所有状态报告
     * */
    public DataPage<SmsStatusDesc> getSmsStatusDesc(int pageNo, int pageSize, SmsStatusDesc smsStatusDesc){
        // All conditions go into one criteria, so they are ANDed, and with no filter set the
        // example stays empty and every row is paged. The filter object must not be null, since
        // its getters are called directly.
        SmsStatusDescExample smsStatusDescExample=new SmsStatusDescExample();
        SmsStatusDescCriteria smsStatusDescCriteria = smsStatusDescExample.createCriteria();
        if(StringKit.isNotEmpty(smsStatusDesc.getSmsStatusValue())){
            // Text filters match anywhere in the column, e.g. value "DELIV" becomes LIKE
            // '%DELIV%'. Empty or null text adds no condition.
            smsStatusDescCriteria.andSmsStatusValueLike("%"+smsStatusDesc.getSmsStatusValue()+"%");
        }
        if(StringKit.isNotEmpty(smsStatusDesc.getSmsStatusGroup())){
            smsStatusDescCriteria.andSmsStatusGroupLike("%"+smsStatusDesc.getSmsStatusGroup()+"%");
        }
        if(StringKit.isNotEmpty(smsStatusDesc.getSmsStatusDesc())){
            smsStatusDescCriteria.andSmsStatusDescLike("%"+smsStatusDesc.getSmsStatusDesc()+"%");
        }
        // Type filters by exact value, and null, zero or a negative number mean any type.
        if (smsStatusDesc.getSmsStatusType()!=null && smsStatusDesc.getSmsStatusType()>0) {
            smsStatusDescCriteria.andSmsStatusTypeEqualTo(smsStatusDesc.getSmsStatusType());
        }
        return iCommonServices.queryForDataPage(pageNo,pageSize,smsStatusDescExample,smsStatusDescMapper);
    }

    /**
     * 添加状态报告
     * @param smsStatusDesc
     * @return
     */
    public int addStatusDesc(SmsStatusDesc smsStatusDesc){
        return smsStatusDescMapper.insert(smsStatusDesc);
    }

    /**
     * 删除状态报告
     * @param smsStatusId 状态报告id
     * @return
     */
    public int deleteStatusDesc(String smsStatusId){
        return smsStatusDescMapper.deleteByPrimaryKey(smsStatusId);
    }

    /**
     * 批量删除状态报告
     * @param smsStatusId
     * @return
     */
    public int deleteStatusDescList(List<String> smsStatusId){
        SmsStatusDescExample example=new SmsStatusDescExample();
        // One DELETE removes all given ids through an IN condition, and the result is the row
        // count the mapper returns.
        example.createCriteria().andSmsStatusIdIn(smsStatusId);
        return smsStatusDescMapper.deleteByExample(example);
    }

    /**
     * 状态修改
     * @param smsStatusDesc
     * @return
     */
    public int updateStatusDesc(SmsStatusDesc smsStatusDesc){
        // Non-selective update, so every column is written from the object and unset fields become
        // null instead of keeping their stored values.
        return smsStatusDescMapper.updateByPrimaryKey(smsStatusDesc);
    }

    /**
     * 返回一条状态报告
     * @param smsStatusId
     * @return
     */
    public SmsStatusDesc getStatusDesc(String smsStatusId){
        return smsStatusDescMapper.selectByPrimaryKey(smsStatusId);
    }

    /**
     * 根据状态码，得此状态码对就的状态报告
     * @param smsStatusValue
     * @return
     */
    public List<SmsStatusDesc> getStatusDescByStatusValue(String smsStatusValue){
        SmsStatusDescExample example=new SmsStatusDescExample();
        // Exact match rather than LIKE, and several rows may share one status value, hence the
        // list.
        example.createCriteria().andSmsStatusValueEqualTo(smsStatusValue);
        return smsStatusDescMapper.selectByExample(example);
    }
}
