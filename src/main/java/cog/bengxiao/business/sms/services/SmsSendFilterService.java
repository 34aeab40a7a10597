/*
 * CRUD service for SMS filter policies backed by a MyBatis mapper. The search method turns the
 * non-empty fields of a sample policy and an optional creation-time window into criteria, then
 * hands paging to the shared common service. The other methods map straight to primary-key or
 * id-list operations on the same mapper.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.sms.model.SmsFilterPolicy;
import com.zenribex.juliang.model.sms.model.criteria.SmsFilterPolicyCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsFilterPolicyExample;
import com.zenribex.juliang.services.sms.mapper.SmsFilterPolicyMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <b>filename:</b> SmsSendFilterService.java<br>
 **/
@Service
public class SmsSendFilterService {

	@Autowired
	private SmsFilterPolicyMapper smsFilterPolicyMapper;
	@Autowired
	private ICommonServices iCommonServices;
	
	/**
	 * 得到所有的过滤政策
	 * */
	public DataPage<SmsFilterPolicy> getSmsFilterPolicy(int pageNo, int pageSize, String beginTime, String endTime,SmsFilterPolicy smsFilterPolicy) throws Exception{
		SmsFilterPolicyExample smsFilterPolicyExample=new SmsFilterPolicyExample();
		SmsFilterPolicyCriteria smsFilterPolicyCriteria=smsFilterPolicyExample.createCriteria();
		// Name, class and description are matched as substrings by wrapping the value in %, and an
		// empty value adds no condition.
		if(StringKit.isNotEmpty(smsFilterPolicy.getFilterName())){
			smsFilterPolicyCriteria.andFilterNameLike("%"+smsFilterPolicy.getFilterName()+"%");
		}
		if(StringKit.isNotEmpty(smsFilterPolicy.getFilterClass())){
			smsFilterPolicyCriteria.andFilterClassLike("%"+smsFilterPolicy.getFilterClass()+"%");
		}
		if(StringKit.isNotEmpty(smsFilterPolicy.getFilterDesc())){
			smsFilterPolicyCriteria.andFilterDescLike("%"+smsFilterPolicy.getFilterDesc()+"%");
		}
		// A null or non-positive status means policies of any status are returned.
		if (smsFilterPolicy.getFilterStatus()!=null && smsFilterPolicy.getFilterStatus()>0) {
			smsFilterPolicyCriteria.andFilterStatusEqualTo(smsFilterPolicy.getFilterStatus());
		}
		// The time window is applied only when beginTime is given and the utility returns a range;
		// index 0 is the lower bound and index 1 the upper bound of the between.
		if(StringKit.isNotEmpty(beginTime)){
            LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeAll(beginTime, endTime);
            if(timeRange != null){
                smsFilterPolicyCriteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
            }
        }
		return iCommonServices.queryForDataPage(pageNo,pageSize,smsFilterPolicyExample,smsFilterPolicyMapper);
	}
	
	/**
	 * 通过ID得到过滤政策
	 * */
	public SmsFilterPolicy getOneSmsFilterPolicy(String filterId){
		return smsFilterPolicyMapper.selectByPrimaryKey(filterId);
	}
	
	/**
	 * 根据条件添加过滤条件
	 * */
	public int addSmsFilterPolicy(SmsFilterPolicy smsFilterPolicy){
		// Plain insert writes every column, including the policy's null fields.
		return smsFilterPolicyMapper.insert(smsFilterPolicy);
	}
	
	/**
	 * 根据主键更新过滤政策
	 * */
	public int updateSmsFilterPolicy(SmsFilterPolicy smsFilterPolicy){
		// updateByPrimaryKey writes all columns, so fields left unset on the policy are stored as
		// null.
		return smsFilterPolicyMapper.updateByPrimaryKey(smsFilterPolicy);
	}
	
	/**
	 * 根据主键删除过滤政策
	 * */
	public int removeSmsFilterPolicy(String filterId){
		return smsFilterPolicyMapper.deleteByPrimaryKey(filterId);
	}
	/**
	 * Deletes every policy whose id is in the list and returns the number of rows removed.
	 */
	public int removeSendFilter(List<String> filterId){
		SmsFilterPolicyExample example=new SmsFilterPolicyExample();
		example.createCriteria().andFilterIdIn(filterId);
		return smsFilterPolicyMapper.deleteByExample(example);
	}

	/**
	 * 根据主键返回过滤政策结果
	 * @param filterIdList
	 * @return
	 */
	public List<SmsFilterPolicy> selectFilterPolicyResult(List<String> filterIdList){
		SmsFilterPolicyExample example=new SmsFilterPolicyExample();
		example.createCriteria().andFilterIdIn(filterIdList);
		return smsFilterPolicyMapper.selectByExample(example);
	}

	/**
	 * 批量修改过滤政策状态
	 * @param listId
	 * @param status
	 * @return
	 */
	public Integer updateFilterStatus(List<String> listId,Integer status){
		// Only the status is set on the template, and the selective update skips null fields, so
		// each listed policy gets the new status while its other columns stay unchanged.
		SmsFilterPolicyExample example=new SmsFilterPolicyExample();
		example.createCriteria().andFilterIdIn(listId);
		SmsFilterPolicy smsFilterPolicy=new SmsFilterPolicy();
		smsFilterPolicy.setFilterStatus(status);
		return  smsFilterPolicyMapper.updateByExampleSelective(smsFilterPolicy,example);
	}
}
