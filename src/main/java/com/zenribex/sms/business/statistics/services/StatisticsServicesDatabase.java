/*
 * Groups SMS send rows from a statistics query into per-dimension result objects and stores saved
 * query conditions as history records. statistics fetches rows from smsSendStatisticsMapper and
 * groups them under a key that getStatisticsKey builds from the condition's dimension flags. It
 * adds each row's chargingNumber to one outcome bucket and to the total, then fills customer,
 * channel and section names from a single lookup map built by queryDimensionName. statisticsString
 * is a JSON entry point to the same path. The history methods insert, list, re-time, delete and
 * reload conditions kept as JSON in StatisticsHistoryRecord rows; saving sets statisticsType 1 and
 * listing filters on it.
 */
package com.zenribex.sms.business.statistics.services;

import cog.support.util.common.StringKit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.example.CustomerInfoExample;
import com.zenribex.juliang.model.extend.statistics.StatisticsConditionParameter;
import com.zenribex.juliang.model.extend.statistics.StatisticsDatabaseQueryResult;
import com.zenribex.juliang.model.extend.statistics.StatisticsResult;
import com.zenribex.juliang.model.sms.model.SmsChannelInfo;
import com.zenribex.juliang.model.sms.model.SmsSectionConfig;
import com.zenribex.juliang.model.sms.model.example.SmsChannelInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsSectionConfigExample;
import com.zenribex.juliang.model.statistics.model.StatisticsHistoryRecord;
import com.zenribex.juliang.model.statistics.model.example.StatisticsHistoryRecordExample;
import com.zenribex.juliang.services.customer.mapper.CustomerInfoMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsSendStatisticsMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelInfoMapper;
import com.zenribex.juliang.services.sms.mapper.SmsSectionConfigMapper;
import com.zenribex.juliang.services.statistics.mapper.StatisticsHistoryRecordMapper;
import com.zenribex.sms.business.statistics.api.StatisticsServicesDatabaseApi;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
*
* 类描述: 统计服务
* 
*/
@Service
public class StatisticsServicesDatabase implements StatisticsServicesDatabaseApi {

	/**
	 * Source of the raw rows that statistics aggregates; the next three mappers are read only to
	 * turn ids into display names.
	 */
	@Autowired
	private SmsSendStatisticsMapper smsSendStatisticsMapper ;

	/**
	 * Queried in queryDimensionName to map section ids to section names.
	 */
	@Autowired
	private SmsSectionConfigMapper sectionConfigMapper ;
	
	/**
	 * Queried in queryDimensionName to map customer ids to customer names.
	 */
	@Autowired
	private CustomerInfoMapper customerInfoMapper ;
	
	/**
	 * Queried in queryDimensionName with channel ids converted to integers.
	 */
	@Autowired
	private SmsChannelInfoMapper smsChannelInfoMapper ;
	
	/**
	 * Backs every history-record method; records are addressed by statisticsHistoryId.
	 */
	@Autowired
	private StatisticsHistoryRecordMapper statisticsHistoryRecordMapper ;
	
	/**
	 * Returns an empty list, not null, when the mapper yields null or no rows; result order
	 * follows HashMap iteration, so it is not defined.
	 */
	@Override
	public List<StatisticsResult> statistics(StatisticsConditionParameter statisticsConditionParameter) {
	
		// 返回结果集
		List<StatisticsResult> returnList = new LinkedList<>() ;
		
		// 从数据库最简单统计
		List<StatisticsDatabaseQueryResult> databaseQueryResults = smsSendStatisticsMapper.smsSendStatisticsByDatabase(statisticsConditionParameter) ;
		if(databaseQueryResults != null && databaseQueryResults.size() > 0) {
			
			// Keyed by getStatisticsKey, so rows with equal values in every enabled dimension fold
			// into one StatisticsResult.
			Map<String, StatisticsResult> resultMap = new HashMap<>() ;
			
			// 提取结果集, 合并统计
			for(StatisticsDatabaseQueryResult databaseQueryResult : databaseQueryResults) {
				
				// Example: with only the customer and channel flags on, a row for customer c1 on
				// channel 7 gives "statistics&c1&7", and every later row with that pair reuses the
				// same result.
				String statisticsKey = getStatisticsKey(databaseQueryResult , statisticsConditionParameter) ;
				
				// The first row seen for a key seeds the result through the constructor, which
				// receives that row and the condition; later rows with the key only add counts.
				StatisticsResult statisticsResult = resultMap.computeIfAbsent(statisticsKey, k -> new StatisticsResult(statisticsKey , databaseQueryResult , statisticsConditionParameter)) ;
				
				// Each row's chargingNumber goes to exactly one bucket below, chosen first by
				// whether a report status exists, then by submit response or report status.
				if(databaseQueryResult.getReportStatus() == null) {
					
					// Without a report, a null submit response counts as sending, 0 as unknown,
					// and any other value as a submit error.
					if(databaseQueryResult.getSubmitResponse() == null) {
						
						// 报告尚未返回, 提交结果也未返回, 发送中
						statisticsResult.additionSendingCount(databaseQueryResult.getChargingNumber()) ;
					} else if(databaseQueryResult.getSubmitResponse() == 0) {
					
						// 报告不存在，提交成功
						statisticsResult.additionUnkownCount(databaseQueryResult.getChargingNumber()) ;
					} else {
						
						// 报告尚未返回, 发送提交失败
						statisticsResult.additionSubmitErrorCount(databaseQueryResult.getChargingNumber()) ;						
					}
				} else {
					
					// With a report, status 0 counts as success, 100 as a handler error, 200 in
					// the same submit-error bucket as a failed submit without report, and any
					// other value as a general error.
					if(databaseQueryResult.getReportStatus() == 0) {
						
						// 错误码信息: 发送成功
						statisticsResult.additionSendSuccessCount(databaseQueryResult.getChargingNumber()) ;
					} else if(databaseQueryResult.getReportStatus() == 100) {
						
						// 报告返回运营商处理错误
						statisticsResult.additionHanlderErrorCount(databaseQueryResult.getChargingNumber()) ;
					} else if(databaseQueryResult.getReportStatus() == 200) {
						
						// 提交就错误, 但是返回了报告
						statisticsResult.additionSubmitErrorCount(databaseQueryResult.getChargingNumber()) ;
					} else {
						
						// 未知错误
						statisticsResult.additionErrorCount(databaseQueryResult.getChargingNumber()) ;
					}
				}

				// Runs for every row whatever its bucket, so the total is the sum of
				// chargingNumber over all rows sharing the key.
				statisticsResult.additionTotalCount(databaseQueryResult.getChargingNumber()) ;
			}
			
			// Built once for all results, so each dimension costs at most one name query rather
			// than one per result.
			Map<String, String> dimensionName = queryDimensionName(resultMap , statisticsConditionParameter) ;
			
			// A name is set only when its dimension flag is on and StringKit.isNotEmpty accepts
			// the id; an id missing from the map sets a null name.
			for(StatisticsResult statisticsResult : resultMap.values()) {
				
				// 查询每一个维度的名称
				
				// 客户维度
				if(statisticsConditionParameter.isCustomerFlag()) {
					
					String customerId = statisticsResult.getCustomerId() ;
					if(StringKit.isNotEmpty(customerId)) {
						
						statisticsResult.setCustomerName(dimensionName.get(customerId));
					}
				}
				
				// 通道维度
				if(statisticsConditionParameter.isChannelFlag()) {
					
					String channelId = statisticsResult.getChannelId() ;
					if(StringKit.isNotEmpty(channelId) ) {
						
						statisticsResult.setChannelName(dimensionName.get(channelId));
					}
				}
				
				// 路由维度
				if(statisticsConditionParameter.isSectionFlag() ) {
					
					String sectionId = statisticsResult.getSectionId() ;
					if(StringKit.isNotEmpty(sectionId) ) {
						
						statisticsResult.setSectionName(dimensionName.get(sectionId));
					}
				}
				
				returnList.add(statisticsResult) ;
			}
		}
		
		return returnList ;
	}

	@Override
	public List<StatisticsResult> statisticsString(String statisticsConditionParameter) {
		
		// Parses the JSON condition text with fastjson and then runs exactly the same aggregation
		// as statistics.
		StatisticsConditionParameter parameter = JSON.parseObject(statisticsConditionParameter, new TypeReference<StatisticsConditionParameter>(){}) ;
		List<StatisticsResult> returnList = statistics(parameter) ;
		return returnList ;
	}
	
	/**
	 * 查询统计维度的名称
	 * @param resultMap
	 * @return
	 */
	private Map<String, String> queryDimensionName(Map<String, StatisticsResult> resultMap , StatisticsConditionParameter statisticsConditionParameter) {
		
		// Holds id strings mapped to display names for all three dimensions in one map.
		Map<String, String> returnMap = new HashMap<>() ;
		
		List<String> sectionList = new ArrayList<>() ;
		List<String> customerList = new ArrayList<>() ;
		List<Integer> channelList = new ArrayList<>() ;
		
		// Ids are gathered only for enabled dimensions; customer and section ids are added as they
		// are, while channel ids are added only when non-empty and as integers for the channel
		// query.
		for(StatisticsResult result : resultMap.values()) {
			
			// 客户
			if(statisticsConditionParameter.isCustomerFlag()) {
				customerList.add(result.getCustomerId()) ;
			}
			
			// 通道
			if(statisticsConditionParameter.isChannelFlag()) {
				if(StringKit.isNotEmpty(result.getChannelId())) {
					// A channel id that is not a decimal integer makes Integer.parseInt throw
					// NumberFormatException, which ends the whole statistics call.
					channelList.add(Integer.parseInt(result.getChannelId())) ;
				}	
			}
			
			// 路由
			if(statisticsConditionParameter.isSectionFlag()) {
				sectionList.add(result.getSectionId()) ;
			}
		}
		
		// Each name query runs only when its list has entries, so a disabled dimension issues no
		// query and adds no names.
		if(sectionList.size() > 0) {
			
			// 查询路由名称
			SmsSectionConfigExample example = new SmsSectionConfigExample() ;
			example.createCriteria().andSectionIdIn(sectionList) ;
			List<SmsSectionConfig> sectionConfigs = sectionConfigMapper.selectByExample(example) ;
			for(SmsSectionConfig config : sectionConfigs) {
				
				returnMap.put(config.getSectionId(), config.getSectionName()) ;
			}
		}
		
		if(customerList.size() > 0) {
			
			// 查询客户名称
			CustomerInfoExample example = new CustomerInfoExample() ;
			example.createCriteria().andCustomerIdIn(customerList) ;
			List<CustomerInfo> customerInfoList = customerInfoMapper.selectByExample(example) ;
			for(CustomerInfo customerInfo : customerInfoList) {
				
				returnMap.put(customerInfo.getCustomerId(), customerInfo.getCustomerName()) ;
			}
		}
		
		if(channelList.size() > 0) {
			
			// 查询通道名称
			SmsChannelInfoExample example = new SmsChannelInfoExample() ;
			example.createCriteria().andChannelIdIn(channelList) ;
			List<SmsChannelInfo> smsChannelInfos = smsChannelInfoMapper.selectByExample(example) ;
			for(SmsChannelInfo smsChannelInfo : smsChannelInfos) {
				
				// Appending an empty string turns the channel id into the string form that
				// statistics uses for lookup, e.g. 7 is stored under "7".
				returnMap.put(smsChannelInfo.getChannelId() + "", smsChannelInfo.getName()) ;
			}
		}
		
		return returnMap ;
	}
	
	/**
	 * 根据统计所需要的条件，生成唯一key
	 * @param databaseQueryResult
	 * @return
	 */
	private String getStatisticsKey(StatisticsDatabaseQueryResult databaseQueryResult , StatisticsConditionParameter statisticsConditionParameter) {
		
		// Starts from a fixed prefix and appends "&" plus the value of each enabled flag in the
		// fixed order customer, channel, section, day, hour, month. A null value is appended as
		// the text "null", so rows lacking that value group together. With no flag set, every row
		// gets "statistics" and the result is one overall total.
		StringBuilder stringBuilder = new StringBuilder("statistics") ;
		
		if(statisticsConditionParameter.isCustomerFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getCustomerId()) ;
		}
		
		if(statisticsConditionParameter.isChannelFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getChannelId()) ;
		}
		
		if(statisticsConditionParameter.isSectionFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getSectionId()) ;
		}
		
		if(statisticsConditionParameter.isCreateTimeDaysFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getTimeForDay()) ;
		}
		
		if(statisticsConditionParameter.isCreateTimeHoursFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getTimeForHour()) ;
		}
		
		if(statisticsConditionParameter.isCreateTimeMonthsFlag()) {
			
			stringBuilder.append("&").append(databaseQueryResult.getTimeForMonth()) ;
		}

		return stringBuilder.toString() ;
	}

	@Override
	public List<StatisticsHistoryRecord> queryHistoryRecord(String customerId) {
		
		StatisticsHistoryRecordExample example = new StatisticsHistoryRecordExample() ;
		// Returns only this customer's records with statisticsType 1, which include every record
		// written by saveHistoryRecord.
		example.createCriteria().andCustomerIdEqualTo(customerId).andStatisticsTypeEqualTo(1) ;
		return statisticsHistoryRecordMapper.selectByExample(example) ;
	}

	@Override
	public void saveHistoryRecord(String customerId , String recordName , String parametersJson) {
		
		// A new record starts with costTime 0 and empty dimension and item strings; the condition
		// JSON is kept verbatim so queryStatisticsParameter can parse it later.
		StatisticsHistoryRecord statisticsHistoryRecord = new StatisticsHistoryRecord() ;
		statisticsHistoryRecord.setCustomerId(customerId);
		statisticsHistoryRecord.setCostTime(0);
		statisticsHistoryRecord.setCreateTime(LocalDateTime.now());
		statisticsHistoryRecord.setStatisticsHistoryName(recordName) ;
		statisticsHistoryRecord.setStatisticsCondition(parametersJson);
		statisticsHistoryRecord.setStatisticsType(1);
		statisticsHistoryRecord.setStatisticsDimension("");
		statisticsHistoryRecord.setStatisticsItem("");
		// The value from StringKit.getUUId becomes the primary key and is not returned to the
		// caller.
		statisticsHistoryRecord.setStatisticsHistoryId(StringKit.getUUId()) ;
		
		statisticsHistoryRecordMapper.insert(statisticsHistoryRecord) ;
	}

	@Override
	public void updateHistoryRecordCostTime(String statisticsHistoryRecordId , Integer costTime) {
		
		// Only costTime and the key are set, and updateByPrimaryKeySelective writes only non-null
		// fields, so the record's other columns stay unchanged.
		StatisticsHistoryRecord statisticsHistoryRecord = new StatisticsHistoryRecord() ;
		statisticsHistoryRecord.setCostTime(costTime);
		statisticsHistoryRecord.setStatisticsHistoryId(statisticsHistoryRecordId) ;
		
		statisticsHistoryRecordMapper.updateByPrimaryKeySelective(statisticsHistoryRecord) ;
	}

	@Override
	public Integer removeHistoryRecord(String statisticsHistoryRecordId) {
		// Returns the mapper's count of deleted rows, 0 when no record has that id.
		return statisticsHistoryRecordMapper.deleteByPrimaryKey(statisticsHistoryRecordId) ;
	}

	@Override
	public StatisticsConditionParameter queryStatisticsParameter(String statisticsHistoryRecordId) {
		
		StatisticsHistoryRecord statisticsHistoryRecord = statisticsHistoryRecordMapper.selectByPrimaryKey(statisticsHistoryRecordId) ;
		// Returns null when the record is absent or its condition fails StringKit.isNotEmpty;
		// otherwise the stored JSON is parsed back into a condition that can be passed to
		// statistics.
		if(statisticsHistoryRecord != null && StringKit.isNotEmpty(statisticsHistoryRecord.getStatisticsCondition())) {
			
			return JSONObject.parseObject(statisticsHistoryRecord.getStatisticsCondition() , StatisticsConditionParameter.class) ;
		}
		return null ;
	}

}
