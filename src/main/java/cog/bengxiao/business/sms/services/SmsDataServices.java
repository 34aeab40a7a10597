/*
 * Spring service that reads and writes SMS task records through generated mappers. Most lookups
 * key a record by head id plus a creation day, and pass a month value as dynamicMonth.
 * Single-record lookups build a key or example object and return the mapper's result. The
 * statistics methods send a shared parameter map from createParametersMap to aggregate queries,
 * then fold the returned rows into string maps. queryChannelStatistics, channelChange and
 * querySmsMobileReports take day and month from the current clock. The two insert methods split
 * incoming records into batch updates of existing rows and batch inserts of new ones, removing
 * entries from the caller's map as they go.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;

import com.zenribex.juliang.model.extend.sms.SmsChannelParametersForExamine;
import com.zenribex.juliang.model.extend.sms.SmsChannelStatisticsForExamine;
import com.zenribex.juliang.model.sms.model.SmsExamineQueryParameters;
import com.zenribex.juliang.model.sms.model.SmsHeadInfo;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoIntercept;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoInterceptKey;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoKey;
import com.zenribex.juliang.model.sms.model.SmsMobileDetail;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoInterceptExample;
import com.zenribex.juliang.model.sms.model.example.SmsMobileDetailExample;
import com.zenribex.juliang.services.extend.mapper.send.SmsSendServicesMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsListDataMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoFilterMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoInterceptMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoMapper;
import com.zenribex.juliang.services.sms.mapper.SmsMobileDetailMapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsDataServices {
	
	@Autowired
	private SmsHeadInfoMapper smsHeadInfoMapper;
	
	@Autowired
	private SmsHeadInfoFilterMapper smsHeadInfoFilterMapper;
	
	@Autowired
	private SmsHeadInfoInterceptMapper smsHeadInfoInterceptMapper;
	
	/**
	 * Serves the aggregate statistics queries, the examine updates and the batch updates of head
	 * records.
	 */
	@Autowired
	private SmsListDataMapper smsListDataMapper;
	
	/**
	 * Used only for the batch inserts in insertHeadInfo and insertHeadInfoIntercept.
	 */
	@Autowired
	private SmsSendServicesMapper smsSendServicesMapper;
	
	@Autowired
	private SmsMobileDetailMapper smsMobileDetailMapper;
	
	/**
	 * Looks up a head record by its composite key of head id, creation day and month; returns
	 * whatever the mapper returns when no row matches, which isSmsHeadInfoExist treats as null.
	 */
	public SmsHeadInfo getSmsHeadInfo(String headId,int createDay,int createMonth) {
		SmsHeadInfoKey infoKey=new SmsHeadInfoKey();
		infoKey.setCreateDay(createDay);
		infoKey.setSmsHeadId(headId);
		infoKey.setDynamicMonth(createMonth);
		return smsHeadInfoMapper.selectByPrimaryKey(infoKey);
	}
	
	/**
	 * 判断任务是否存在
	 * @param headId
	 * @param createDay
	 * @param createMonth
	 * @return
	 */
	public boolean isSmsHeadInfoExist(String headId,int createDay,int createMonth) {
		// Existence is decided solely by whether the primary-key lookup returns a non-null record.
		return getSmsHeadInfo(headId, createDay,createMonth)!=null;
	}
	
	/**
	 * 判断拦截任务是否存在
	 * @param headId
	 * @param createDay
	 * @param createMonth
	 * @return
	 */
	public boolean isSmsHeadInfoInterceptExist(String headId,int createDay,int createMonth) {
		return getSmsHeadInfoIntercept(headId, createDay,createMonth)!=null;
	}
	
	/**
	 * Same composite-key lookup as getSmsHeadInfo, but against the intercept records.
	 */
	public SmsHeadInfoIntercept getSmsHeadInfoIntercept(String headId,int createDay,int createMonth) {
		SmsHeadInfoInterceptKey infoKey=new SmsHeadInfoInterceptKey();
		infoKey.setCreateDay(createDay);
		infoKey.setSmsHeadId(headId);
		infoKey.setDynamicMonth(createMonth);
		return smsHeadInfoInterceptMapper.selectByPrimaryKey(infoKey);
	}
	
	/**
	 * Filter records are keyed by head id alone, with no day or month.
	 */
	public SmsHeadInfoFilter getSmsHeadInfoFilter(String headId) {
		return smsHeadInfoFilterMapper.selectByPrimaryKey(headId);
	}
	
	
	/**
	 * Returns filter rows for one action user whose sign and content, concatenated, match the
	 * given regular expression. The pattern is escaped and inlined as a literal rather than bound
	 * as a parameter; a null pattern stays null and reaches the SQL as the text null.
	 */
	public List<SmsHeadInfoFilter> getSmsHeadInfoFilterByPattern(String examinChannel,String pattern){
		SmsHeadInfoFilterExample example=new SmsHeadInfoFilterExample();
		example.createCriteria()
		.andActionUserEqualTo(examinChannel)
		.addCriterion("concat(sms_sign,sms_content) regexp '"+escapeSqlLiteral(pattern)+"'");
		return smsHeadInfoFilterMapper.selectByExample(example);
	}
	/**
	 * LIKE variant of the pattern search; escapeSqlLiteral leaves % and _ untouched, so the caller
	 * supplies any wildcards, e.g. %promo% matches anywhere in sign plus content.
	 */
	public List<SmsHeadInfoFilter> getSmsHeadInfoFilterSearch(String examinChannel,String pattern){
		SmsHeadInfoFilterExample example=new SmsHeadInfoFilterExample();
		example.createCriteria()
		.andActionUserEqualTo(examinChannel)
		.addCriterion("concat(sms_sign,sms_content) like '"+escapeSqlLiteral(pattern)+"'");
		return smsHeadInfoFilterMapper.selectByExample(example);
	}
	
	/**
	 * 转义拼接进SQL字符串字面量的值
	 * @param value
	 * @return
	 */
	private String escapeSqlLiteral(String value) {
		if(value==null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Batch fetch of filter rows by a list of head ids.
	 */
	public List<SmsHeadInfoFilter> getSmsHeadInfoFilterList(List<String> headId){
		SmsHeadInfoFilterExample example=new SmsHeadInfoFilterExample();
		example.createCriteria()
		.andSmsHeadIdIn(headId);
		return smsHeadInfoFilterMapper.selectByExample(example);
	}
	
	/**
	 * Note the parameter order: month comes before day here, unlike the neighbouring methods, so
	 * callers must pass them in this order. Only the first matching row is returned.
	 */
	public SmsMobileDetail getSmsMobileInfo(String headId,int createMonth,int createDay) {
		SmsMobileDetailExample example=new SmsMobileDetailExample();
		example.createCriteria().andCreateDayEqualTo(createDay).andSmsHeadIdEqualTo(headId);
		example.setDynamicMonth(createMonth);
		return CollectionUtil.returnFirstIfNotNull(smsMobileDetailMapper.selectByExample(example));
	}
	
	/**
	 * Unlike getSmsMobileInfo, this sets no dynamic month on the example and returns every
	 * matching row.
	 */
	public List<SmsMobileDetail> getSmsMobileInfoList(String headId,int createDay){
		SmsMobileDetailExample example=new SmsMobileDetailExample();
		example.createCriteria().andCreateDayEqualTo(createDay).andSmsHeadIdEqualTo(headId);
		return smsMobileDetailMapper.selectByExample(example);
	}
	
	/**
	 * Looks up a single mobile detail by its own mobile id rather than the head id, returning the
	 * first match.
	 */
	public SmsMobileDetail getSmsMobileReport(String mobileId,int createDay,int createMonth) {
		SmsMobileDetailExample example=new SmsMobileDetailExample();
		example.createCriteria().andSmsMobileIdEqualTo(mobileId).andCreateDayEqualTo(createDay);
		example.setDynamicMonth(createMonth);
		return CollectionUtil.returnFirstIfNotNull(smsMobileDetailMapper.selectByExample(example));
	}
	
	
	/**
	 * Maps each section name to its mobile count as a string. A missing name becomes a placeholder
	 * key, and a missing or empty count becomes 0. If two rows share a key, the later row
	 * overwrites the earlier one.
	 */
	public Map<String,String> getMobileSectionCount(String headId,int createDay,int createMonth,int direction){
		List<Map<String,Object>> queryMap=smsListDataMapper.mobileSectionCount(createParametersMap(headId, createDay, createMonth, direction));
		Map<String,String> returnMap=new HashMap<>();
		for(Map<String,Object> map:queryMap) {
			String key=map.get("sectionName")==null?"未知":map.get("sectionName").toString();
			int count=(map.get("mobileCount")!=null&&StringKit.isNotEmpty(map.get("mobileCount").toString()))?Integer.parseInt(map.get("mobileCount").toString()):0;
			returnMap.put(key, String.valueOf(count));
		}
		return returnMap;
	}
	
	/**
	 * Folds per-status counts into Success and Error totals plus AllCount. Status 10 is success,
	 * and any other status, including a missing one, is error. For example, rows 10:5, 20:3 and
	 * 30:2 give Success 5, Error 5 and AllCount 10.
	 */
	public Map<String,String> getMobileCountInfo(String headId,int createDay,int createMonth,int direction){
		List<Map<String,Object>> queryMap=smsListDataMapper.mobileCountInfo(createParametersMap(headId, createDay, createMonth, direction));
		Map<String,String> returnMap=new HashMap<>();
		for(Map<String,Object> map:queryMap) {
			String mobileStatus=map.get("mobileStatus")==null?"未知":map.get("mobileStatus").toString();
			String key=mobileStatus.equals("10")?"Success":"Error";
			int count=(map.get("mobileCount")!=null&&StringKit.isNotEmpty(map.get("mobileCount").toString()))?Integer.parseInt(map.get("mobileCount").toString()):0;
			//多个状态归入同一个key时累加
			int previousCount=StringKit.isNotEmpty(returnMap.get(key))?Integer.parseInt(returnMap.get(key)):0;
			returnMap.put(key, String.valueOf(previousCount+count));
		}
		// Either key may be absent if no row fell into it, so both are read with a default of 0
		// before summing.
		int successCount=StringKit.isNotEmpty(returnMap.get("Success"))?Integer.parseInt(returnMap.get("Success")):0;
		int errorCount=StringKit.isNotEmpty(returnMap.get("Error"))?Integer.parseInt(returnMap.get("Error")):0;
		returnMap.put("AllCount", String.valueOf(successCount+errorCount));
		return returnMap;
	}
	
	/**
	 * Maps each channel name to its mobile count; duplicate names keep the last row's count.
	 */
	public Map<String,String> getMobileChannelDistribution(String headId,int createDay,int createMonth,int direction){
		List<Map<String,Object>> queryMap=smsListDataMapper.mobileChannelDistribution(createParametersMap(headId, createDay, createMonth, direction));
		Map<String,String> returnMap=new HashMap<>();
		for(Map<String,Object> map:queryMap) {
			String key=map.get("name")==null?"未知":map.get("name").toString();
			int count=(map.get("mobileCount")!=null&&StringKit.isNotEmpty(map.get("mobileCount").toString()))?Integer.parseInt(map.get("mobileCount").toString()):0;
			returnMap.put(key, String.valueOf(count));
		}
		return returnMap;
	}
	
	/**
	 * Builds one dash-joined string per channel in the order success, handle error, submit error,
	 * getway error. For example, counts 8, 1, 0 and 2 give 8-1-0-2; a missing or empty column
	 * contributes 0.
	 */
	public Map<String,String> getReportChannelDistribution(String headId,int createDay,int createMonth,int direction){
		List<Map<String,Object>> queryMap=smsListDataMapper.reportChannelDistribution(createParametersMap(headId, createDay, createMonth, direction));
		Map<String,String> returnMap=new HashMap<>();
		for(Map<String,Object> map:queryMap) {
			String key=map.get("name")==null?"未知":map.get("name").toString();
			int successCount=(map.get("successCount")!=null&&StringKit.isNotEmpty(map.get("successCount").toString()))?Integer.parseInt(map.get("successCount").toString()):0;
			int handleError=(map.get("handleError")!=null&&StringKit.isNotEmpty(map.get("handleError").toString()))?Integer.parseInt(map.get("handleError").toString()):0;
			int submitError=(map.get("submitError")!=null&&StringKit.isNotEmpty(map.get("submitError").toString()))?Integer.parseInt(map.get("submitError").toString()):0;
			int getwayError=(map.get("getwayError")!=null&&StringKit.isNotEmpty(map.get("getwayError").toString()))?Integer.parseInt(map.get("getwayError").toString()):0;
			String value=successCount+"-"+handleError+"-"+submitError+"-"+getwayError;
			returnMap.put(key, value);
		}
		return returnMap;
	}
	
	/**
	 * Every row must carry reportStatus, since it is dereferenced directly. Status 0 adds to
	 * Success and any other status adds to Error, with All as their sum. All three keys are
	 * present even when no rows come back, each then being 0.
	 */
	public Map<String,String> getReportCountInfo(String headId,int createDay,int createMonth,int direction){
		List<Map<String,Object>> queryMap=smsListDataMapper.reportCountInfo(createParametersMap(headId, createDay, createMonth, direction));
		Map<String,String> returnMap=new HashMap<>();
		int successCount=0;
		int errorCount=0;
		for(Map<String,Object> map:queryMap) {
			// reportStatus is compared as a string, so only the exact text 0 counts as success.
			String key=map.get("reportStatus").toString();
			Object mobileCount=map.get("mobileCount");
			int count=(mobileCount!=null&&StringKit.isNotEmpty(mobileCount.toString()))?Integer.parseInt(mobileCount.toString()):0;
			if(key.equals("0")) {
				successCount+=count;
			}else {
				errorCount+=count;
			}
		}
		returnMap.put("Success", String.valueOf(successCount));
		returnMap.put("Error", String.valueOf(errorCount));
		returnMap.put("All", String.valueOf(successCount+errorCount));
		return returnMap;
	}
	
	
	/**
	 * The key names here are the parameter names the aggregate queries read, so renaming one
	 * changes what those queries receive.
	 */
	private Map<String,Object> createParametersMap(String headId,int createDay,int createMonth,int direction){
		Map<String,Object> map=new HashMap<>();
		map.put("sendDirection",direction);
		map.put("smsHeadId",headId);
		map.put("createDay",createDay);
		map.put("dynamicMonth",createMonth);
		return map;
	}
	
	/**
	 * 通过主键获得SmsHeadInfo
	 * @param smsHeadId
	 * @param createDay
	 * @param createMonth
	 * @return
	 */
	public SmsHeadInfo querySmsHeadInfoByHeadId(String smsHeadId,int createDay,int createMonth) {
		// Performs the same lookup as getSmsHeadInfo.
		SmsHeadInfoKey smsHeadInfoKey=new SmsHeadInfoKey();
		smsHeadInfoKey.setDynamicMonth(createMonth);
		smsHeadInfoKey.setSmsHeadId(smsHeadId);
		smsHeadInfoKey.setCreateDay(createDay);
		return smsHeadInfoMapper.selectByPrimaryKey(smsHeadInfoKey);
	}
	
	/**
	 * 查询下发数据的统计信息
	 * @param smsHeadId
	 * @param sendDirection
	 * @return
	 */
	public List<SmsChannelStatisticsForExamine> queryChannelStatistics(List<String> smsHeadId,Integer sendDirection){
		// Day and month come from the current clock, so statistics cover only records created
		// today.
		LocalDateTime currentTime=LocalDateTime.now();
		SmsChannelParametersForExamine smsChannelParametersForExamine=new SmsChannelParametersForExamine();
		smsChannelParametersForExamine.setSmsHeadIdList(smsHeadId);
		smsChannelParametersForExamine.setCreateDay(currentTime.getDayOfMonth());
		smsChannelParametersForExamine.setSendDirection(sendDirection);
		smsChannelParametersForExamine.setDynamicMonth(currentTime.getMonthValue());
		return smsListDataMapper.queryChannelStatisticsForExamine(smsChannelParametersForExamine);
	}
	
	/**
	 * 	批量更换通道
	 * @param channelMap key：更换前的通道ID|value：更换后的通道Id
	 * @param smsHeadIdListString
	 * @return
	 */
	public int channelChange(Map<String,String> channelMap,String smsHeadIdListString) {
		// Each map entry (old channel id to new channel id) runs as its own update over the same
		// head ids and today's records, and the affected-row counts are summed.
		LocalDateTime currentTime=LocalDateTime.now();
		int actionCount=0;
		// Head ids arrive joined by --, e.g. a--b--c yields a, b and c.
		List<String> smsHeadIdList=CollectionUtil.parseArrayToList(smsHeadIdListString.split("--"));
		for(String key:channelMap.keySet()) {
			String value=channelMap.get(key);
			SmsChannelParametersForExamine channelParametersForExamine=new SmsChannelParametersForExamine();
			// Both key and value must be integer text, otherwise Integer.parseInt throws
			// NumberFormatException partway through the loop, after earlier entries have already
			// been applied.
			channelParametersForExamine.setChannelId(Integer.parseInt(key));
			channelParametersForExamine.setChangeChannelId(Integer.parseInt(value));
			channelParametersForExamine.setSmsHeadIdList(smsHeadIdList);
			channelParametersForExamine.setCreateDay(currentTime.getDayOfMonth());
			channelParametersForExamine.setDynamicMonth(currentTime.getMonthValue());
			actionCount+=smsListDataMapper.channelChangeByExamine(channelParametersForExamine);
		}
		return actionCount;
	}
	
	/**
	 * 查询当天联系人回执
	 * @param smsHeadIdList
	 * @return
	 */
	public List<SmsMobileDetail> querySmsMobileReports(List<String> smsHeadIdList){
		// Restricted to the current day and month taken from the clock.
		LocalDateTime currentTime=LocalDateTime.now();
		SmsMobileDetailExample example=new SmsMobileDetailExample();
		example.createCriteria().andSmsHeadIdIn(smsHeadIdList).andCreateDayEqualTo(currentTime.getDayOfMonth());
		example.setDynamicMonth(currentTime.getMonthValue());
		return smsMobileDetailMapper.selectByExample(example);
	}
	
	/**
	 * Stamps the caller's parameter object with the batch, updates the matching filter rows, then
	 * reads back the head ids tagged with that batch. Returns null, not an empty list, when no row
	 * was updated.
	 */
	public List<String> updateSmsHeadFilterForExamine(SmsExamineQueryParameters smsExamineQueryParameters,String batch){
		smsExamineQueryParameters.setExamineBatch(batch);
		int result=smsListDataMapper.updateSmsHeadFilterForExamine(smsExamineQueryParameters);
		if(result>0) {
			return smsListDataMapper.selectSmsHeadFilterForExamine(batch);
		}
		return null;
	}
	
	/**
	 * 插入对应的HeadInfo，已存在的则更新
	 * @param insertMap
	 * @param passSmsDataHeadId
	 * @param dynamicMonth
	 */
	public void insertHeadInfo(Map<String,SmsHeadInfo> insertMap,List<String> passSmsDataHeadId,int dynamicMonth) {
		// Finds which of the passed head ids already exist for this month.
		SmsHeadInfoExample example=new SmsHeadInfoExample();
		example.createCriteria().andSmsHeadIdIn(passSmsDataHeadId);
		example.setDynamicMonth(dynamicMonth);
		List<SmsHeadInfo> smsHeadInfoList=smsHeadInfoMapper.selectByExample(example);
		if(smsHeadInfoList.size()>0) {
			List<SmsHeadInfo> updateList=new ArrayList<>();
			// Removing each existing id from insertMap both collects it for update and leaves only
			// new records in the map for the insert step. For example, with insertMap A, B, C and
			// existing A, A is updated while B and C are inserted. Existing ids absent from the
			// map are skipped.
			for(SmsHeadInfo smsHeadInfo:smsHeadInfoList) {
				SmsHeadInfo updateHeadInfo=insertMap.remove(smsHeadInfo.getSmsHeadId());
				if(updateHeadInfo!=null) {
					updateHeadInfo.setDynamicMonth(dynamicMonth);
					updateList.add(updateHeadInfo);
				}
			}
			smsListDataMapper.batchUpdateSmsHeadInfo(updateList);
		}
		// After the removals above, whatever remains in insertMap has no stored row and is
		// inserted together with the month.
		if(insertMap.size()>0) {
			Map<String,Object> parametersMap=new HashMap<>();
			parametersMap.put("dynamicMonth", dynamicMonth);
			parametersMap.put("list",insertMap.values());
			smsSendServicesMapper.batchInsertHeadInfo(parametersMap);
		}
	}
	
	/**
	 * 插入对应的HeadInfoIntercept，已存在的则更新
	 * @param insertInterceptMap
	 * @param noPassSmsDataHeadId
	 * @param dynamicMonth
	 */
	public void insertHeadInfoIntercept(Map<String,SmsHeadInfoIntercept> insertInterceptMap,List<String> noPassSmsDataHeadId,int dynamicMonth) {
		// Mirrors insertHeadInfo for intercept records, finding existing rows among the given head
		// ids for this month.
		SmsHeadInfoInterceptExample example=new SmsHeadInfoInterceptExample();
		example.createCriteria().andSmsHeadIdIn(noPassSmsDataHeadId);
		example.setDynamicMonth(dynamicMonth);
		List<SmsHeadInfoIntercept> smsHeadInfoInterceptList=smsHeadInfoInterceptMapper.selectByExample(example);
		if(smsHeadInfoInterceptList.size()>0) {
			List<SmsHeadInfoIntercept> updateList=new ArrayList<>();
			for(SmsHeadInfoIntercept smsHeadInfoIntercept:smsHeadInfoInterceptList) {
				// Removing from the caller's map separates updates from inserts, exactly as in
				// insertHeadInfo.
				SmsHeadInfoIntercept updateHeadInfoIntercept=insertInterceptMap.remove(smsHeadInfoIntercept.getSmsHeadId());
				if(updateHeadInfoIntercept!=null) {
					updateHeadInfoIntercept.setDynamicMonth(dynamicMonth);
					updateList.add(updateHeadInfoIntercept);
				}
			}
			smsListDataMapper.batchUpdateSmsHeadInfoIntercept(updateList);
		}
		if(insertInterceptMap.size()>0) {
			Map<String,Object> parametersMap=new HashMap<>();
			parametersMap.put("dynamicMonth", dynamicMonth);
			parametersMap.put("list",insertInterceptMap.values());
			smsSendServicesMapper.batchInsertHeadInfoIntercept(parametersMap);
		}
	}
	
	/**
	 * 把mobileInfo信息移动到下一个阶段，比如发送端到接收端
	 * @param smsDataHeadId
	 * @param dynamicMonth
	 * @throws Exception
	 */
	public List<SmsMobileDetail> updateMobileInfoReturnMobileInfo(List<String> smsDataHeadId,Integer createDay,Integer dynamicMonth,Integer fromSendDirection,Integer toSendDirection) throws Exception {
		SmsMobileDetail update=new SmsMobileDetail();
		update.setSendDirection(toSendDirection);
		SmsMobileDetailExample examplePassUpdate=new SmsMobileDetailExample();
		examplePassUpdate.createCriteria().andSmsHeadIdIn(smsDataHeadId).andSendDirectionEqualTo(fromSendDirection).andCreateDayEqualTo(createDay);
		examplePassUpdate.setDynamicMonth(dynamicMonth);
		// The rows are read before the update because afterwards they no longer match
		// fromSendDirection and could not be selected by this example.
		List<SmsMobileDetail> moved=smsMobileDetailMapper.selectByExample(examplePassUpdate);
		smsMobileDetailMapper.updateByExampleSelective(update, examplePassUpdate);
		// The in-memory copies are given the new direction so the returned list reflects the state
		// just written.
		moved.forEach(m->m.setSendDirection(toSendDirection));
		return moved;
	}
	
	/**
	 * 把mobileInfo信息移动到下一个阶段，比如发送端到接收端
	 * @param smsDataHeadId
	 * @param dynamicMonth
	 * @throws Exception
	 */
	public int updateMobileInfo(List<String> smsDataHeadId,Integer createDay,Integer dynamicMonth,Integer fromSendDirection,Integer toSendDirection) throws Exception {
		// Same move as updateMobileInfoReturnMobileInfo without reading the rows; returns the
		// number of rows updated.
		SmsMobileDetailExample examplePassUpdate=new SmsMobileDetailExample();
		examplePassUpdate.createCriteria().andSmsHeadIdIn(smsDataHeadId).andSendDirectionEqualTo(fromSendDirection).andCreateDayEqualTo(createDay);
		examplePassUpdate.setDynamicMonth(dynamicMonth);
		SmsMobileDetail update=new SmsMobileDetail();
		update.setSendDirection(toSendDirection);
		return smsMobileDetailMapper.updateByExampleSelective(update, examplePassUpdate);
	}
	
	/**
	 * 移除Filter表的执行
	 * @param smsDataHeadIdList
	 */
	public int removeFilterHeadInfo(List<String> smsDataHeadIdList) {
		// Deletes every filter row whose head id is in the list and returns the deleted-row count.
		SmsHeadInfoFilterExample example=new SmsHeadInfoFilterExample();
		example.createCriteria().andSmsHeadIdIn(smsDataHeadIdList);
		return smsHeadInfoFilterMapper.deleteByExample(example);
	}
}
