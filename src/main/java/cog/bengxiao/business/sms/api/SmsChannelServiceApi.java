/*
 * Declares the SMS channel administration contract in four groups: channel records (paged filtered
 * reads, inserts, full and selective updates, group renaming, bulk removal), balancing pools with
 * the config rows that tie Integer channel ids to String pool ids, channel strategies, and channel
 * filter keyword configs. Paged reads take pageNo and pageSize and return a DataPage. Pool
 * membership calls need both a pool id and a channel id, while the bulk config deletes take a list
 * of either one.
 */
package cog.bengxiao.business.sms.api;

import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.BalancingPriceModel;
import com.zenribex.juliang.model.extend.sms.SmsChannelBalancingExtend;
import com.zenribex.juliang.model.extend.sms.SmsChannelFilterExtend;
import com.zenribex.juliang.model.extend.sms.SmsChannelStrategyExtend;
import com.zenribex.juliang.model.sms.model.SmsChannelBalancing;
import com.zenribex.juliang.model.sms.model.SmsChannelBalancingConfig;
import com.zenribex.juliang.model.sms.model.SmsChannelFilter;
import com.zenribex.juliang.model.sms.model.SmsChannelFilterConfig;
import com.zenribex.juliang.model.sms.model.SmsChannelInfo;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategy;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelGroupInfo;

import java.util.List;

public interface SmsChannelServiceApi {

	DataPage<SmsChannelBalancingExtend> getAllSmsCBlancing(int pageNo, int pageSize, SmsChannelBalancing smsChannelBalancing);

	List<SmsChannelBalancingExtend> getBlancingListById(List<String> blancingList);

	List<SmsChannelInfo> getSmsChannelInfo();

	List<SmsChannelGroupInfo> getSmsChannelGroupList();

	/**
	 * Applies groupName to every listed channel id and returns an int count.
	 */
	int updateSmsChannelGroup(List<Integer> channelIdList, String groupName);

	SmsChannelBalancing getSingleChannelBalancing(String channelBalancingId);

	List<SmsChannelBalancing> getSingleChannelBalancingResult(String balancingName);

	List<SmsChannelBalancing> getProportionLengthResult(int proportionLength);

	List<SmsChannelInfo> queryChannelList(List<Integer> channelList);

	int removeSmsChannelPool(String balancingId);

	Integer querySmsChannelBalancingConfig(List<Integer> channelId);

	/**
	 * Config deletes come in two forms: by channel ids here, and by pool ids in the next method.
	 */
	Integer deleteSmsChannelBalancingConfig(List<Integer> channelId);

	Integer deleteSmsChannelBalancingConfigByBalancingId(List<String> balancingId);

	/**
	 * Targets a single pool and channel pair, unlike the list-based deletes around it.
	 */
	int removeConfigByList(String balancingId, Integer channelId);

	int updateBalancingStatus(String balancingId, Integer status);

	int removeChannelPool(List<String> balancingIds);

	int addSmsCBC(SmsChannelBalancingConfig smsChannelBalancingConfig);

	List<SmsChannelBalancingConfig> querychannelBalancingConfig(String balancingId);

	SmsChannelInfo getSmsChannelInfoById(Integer channelId);

	List<SmsChannelInfo> getSmsChannelInfoList();

	Boolean isInBalancing(Integer channelId, String balancingId);

	/**
	 * The sort is a separate String passed beside the filter model, not a field of it.
	 */
	DataPage<SmsChannelInfo> getAllSmsChannelInfos(int pageNo, int pageSize, SmsChannelInfo smsChannelInfo, String sort);

	int addSmsChannelInfo(SmsChannelInfo smsChannelInfo);

	int updateChannelSelective(SmsChannelInfo smsChannelInfo);

	int updateChannel(SmsChannelInfo smsChannelInfo);

	int removeSmsChannelByList(List<Integer> list);

	List<SmsChannelInfo> getChannelListForBalancing(String balancingId);

	List<SmsChannelBalancing> getSmsChannelBalancingList();

	List<SmsChannelStrategy> getSmsChannelStrategy();

	SmsChannelStrategy getSmsChannelStrategyPrimaryKey(String strategyId);

	DataPage<SmsChannelStrategyExtend> getSmsChannelStrategy(int pageNo, int pageSize, SmsChannelStrategy parameters);

	/**
	 * Takes a pool id and a section id together and returns price models rather than channel
	 * records.
	 */
	List<BalancingPriceModel> calculationPrice(String balancingId, String sectionId);

	DataPage<SmsChannelFilterExtend> getChannelFilterList(int pageNo, int pageSize, Integer channelId);

	List<SmsChannelFilterConfig> getsmsChannelFilterConfigList(Integer channelId);

	int insertChannelFilterList(SmsChannelFilterConfig smsChannelFilterConfig);

	List<SmsChannelFilter> getSmsChannelFilterList(List<String> channelFilterKey);

	SmsChannelFilter querySmsChannelFilter(String key);

	/**
	 * Unlike the other channel lookups, this one takes the channel id as a String.
	 */
	SmsChannelFilterConfig querySmsChannelFilterConfig(String channelId, String filterId);

	List<SmsChannelInfo> getChannelInfoActive();
}
