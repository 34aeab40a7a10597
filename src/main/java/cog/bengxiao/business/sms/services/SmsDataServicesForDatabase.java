/*
 * Loads the SMS head filter records for a list of head ids and pairs each one with its mobile
 * detail rows for one creation day and send direction 2, with a month value passed to the detail
 * query. The filters are queried first and the details only if a filter was found. Details are
 * grouped by head id, and each filter with details becomes an insert model carrying that list.
 */
package cog.bengxiao.business.sms.services;

import com.zenribex.juliang.model.extend.sms.SmsInsertDataModel;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;
import com.zenribex.juliang.model.sms.model.SmsMobileDetail;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsMobileDetailExample;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoFilterMapper;
import com.zenribex.juliang.services.sms.mapper.SmsMobileDetailMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsDataServicesForDatabase {
	@Autowired
	private SmsHeadInfoFilterMapper smsHeadInfoFilterMapper;
	
	@Autowired
	private SmsMobileDetailMapper smsMobileDetailMapper;
	
	public List<SmsInsertDataModel<SmsHeadInfoFilter>> querySmsHeadInfoFilter(List<String> smsHeadId,int createDay,int dynamicMonth){
		//返回的列表
		List<SmsInsertDataModel<SmsHeadInfoFilter>> returnList=new ArrayList<>();
		//查询所有HeadInfoFilter
		SmsHeadInfoFilterExample example=new SmsHeadInfoFilterExample();
		example.createCriteria().andSmsHeadIdIn(smsHeadId);
		List<SmsHeadInfoFilter> smsHeadInfoFilterList=smsHeadInfoFilterMapper.selectByExample(example);
		// With no filters, the detail query is skipped and an empty list is returned.
		if(smsHeadInfoFilterList.size()>0) {
			//查询所有MobileDetail
			SmsMobileDetailExample exampleMobile=new SmsMobileDetailExample();
			exampleMobile.createCriteria().andSmsHeadIdIn(smsHeadId).andCreateDayEqualTo(createDay).andSendDirectionEqualTo(2);
			exampleMobile.setDynamicMonth(dynamicMonth);
			List<SmsMobileDetail> smsMobileInfoList=smsMobileDetailMapper.selectByExample(exampleMobile);
			Map<String, List<SmsMobileDetail>> filterMap=new HashMap<>();
			//把MobileDetail存进Map里
			for(SmsMobileDetail smsMobileInfo:smsMobileInfoList) {
				// Grouping lets each filter find its details with one map lookup; for example,
				// detail rows for ids A, A and B give A two rows and B one row.
				List<SmsMobileDetail> filterList=filterMap.computeIfAbsent(smsMobileInfo.getSmsHeadId(),k->new ArrayList<>());
				filterList.add(smsMobileInfo);
			}
			//把HeadInfoFilter就可以和MobileDetail进行直接整合
			for(SmsHeadInfoFilter smsHeadInfoFilter:smsHeadInfoFilterList) {
				List<SmsMobileDetail> mobileInfoList=filterMap.get(smsHeadInfoFilter.getSmsHeadId());
				// Filters without details are dropped, so the result can be shorter than the
				// filter list.
				if(mobileInfoList!=null&&mobileInfoList.size()>0) {
					SmsInsertDataModel<SmsHeadInfoFilter> returnModel=new SmsInsertDataModel<>(smsHeadInfoFilter);
					returnModel.setMobileInfoList(mobileInfoList);
					returnList.add(returnModel);
				}
			}
		}
		return returnList;
	}
}
