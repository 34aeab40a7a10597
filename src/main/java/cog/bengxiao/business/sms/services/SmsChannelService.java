/*
 * Manages SMS channels, balancing pools, pool-to-channel config rows, channel strategies and
 * channel filter keyword configs, mostly as thin wrappers over generated MyBatis mappers driven by
 * Example/Criteria query objects. Paged lists go through iCommonServices.queryForDataPage, which
 * takes the example and the mapper to run it with. A pool's members are the config rows that pair
 * its balancing id with a channel id. Adding or removing such a row through addSmsCBC or
 * removeConfigByList, and querySmsChannelBalancingConfig, write balancing status 1 back to the
 * affected pools, the same value a new pool gets in addOneSmsChannelPool.
 */
package cog.bengxiao.business.sms.services;

import cog.bengxiao.business.sms.api.SmsChannelServiceApi;
import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;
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
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelBalancingConfigCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelBalancingCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelFilterConfigCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelFilterCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelInfoCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelStrategyCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsChannelBalancingConfigExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelBalancingExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelFilterConfigExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelBalancingExtendMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelFilterConfigExtendMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelGroupInfo;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelStrategyExtendMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsListDataMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelBalancingConfigMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelBalancingMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelFilterConfigMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelFilterMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelInfoMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelStrategyMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通道服务端的接口实现
 */
@Service
public class SmsChannelService implements SmsChannelServiceApi {

	@Autowired
	private SmsChannelInfoMapper smsChannelInfoMapper;

	/**
	 * Extended pool mapper: it pages pools as SmsChannelBalancingExtend and also runs the pool
	 * list, channels-of-pool and price calculation queries.
	 */
	@Autowired
	private SmsChannelBalancingExtendMapper smsChannelBalancingExtendMapper;

    @Autowired
    private SmsChannelBalancingMapper smsChannelBalancingMapper;

    @Autowired
    private SmsChannelBalancingConfigMapper smsChannelBalancingConfigMapper;

    @Autowired
    private SmsChannelStrategyMapper smsChannelStrategyMapper;

    @Autowired
    private SmsChannelStrategyExtendMapper smsChannelStrategyExtendMapper;

    /**
     * Paging helper: each paged method passes it page number, page size, a built example and the
     * mapper that should execute it.
     */
    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private SmsChannelFilterConfigExtendMapper smsChannelFilterConfigExtendMapper;

    @Autowired
    private SmsChannelFilterConfigMapper smsChannelFilterConfigMapper;

    @Autowired
    private SmsChannelFilterMapper smsChannelFilterMapper;

    /**
     * Used only for the channel group listing query.
     */
    @Autowired
    private SmsListDataMapper smsListDataMapper;
    
//    <!--根据条件获取表信息-->
    @Override
    public DataPage<SmsChannelBalancingExtend> getAllSmsCBlancing (int pageNo, int pageSize,SmsChannelBalancing smsChannelBalancing) {
        // An example with no conditions added matches every pool, so an empty or null name pages
        // through all pools; the argument itself must be non-null because its getter is called.
        SmsChannelBalancingExample example = new SmsChannelBalancingExample();
        SmsChannelBalancingCriteria criteria = example.createCriteria();
        //平衡池名称
        if ( StringKit.isNotEmpty(smsChannelBalancing.getBalancingName()) ) {
            // Wrapping the name in % on both sides matches any pool whose name contains the text,
            // e.g. "ab" finds "xaby".
            criteria.andBalancingNameLike("%"+smsChannelBalancing.getBalancingName()+"%");
        }
        // The extended mapper is passed, so page rows come back as SmsChannelBalancingExtend
        // rather than the plain model.
        return iCommonServices.queryForDataPage(pageNo,pageSize,example,smsChannelBalancingExtendMapper);
    }
//  <!--获取所有的平衡池列表-->
    public List<SmsChannelBalancingExtend> getAllBlancing(){
        // An empty example has no conditions, so this lists every pool through the extended query.
        return smsChannelBalancingExtendMapper.getChannelBalancingList(new SmsChannelBalancingExample());
    }
    //    <!--根据balancingId获取平衡池信息列表-->
    @Override
    public List<SmsChannelBalancingExtend> getBlancingListById(List<String> blancingList) {
        SmsChannelBalancingExample example = new SmsChannelBalancingExample();
        // Only pools whose id is in the given list are loaded.
        example.createCriteria().andChannelBalancingIdIn(blancingList);
        return smsChannelBalancingExtendMapper.getChannelBalancingList(example);
    }

    /**
     * 获取所有通道信息
     * @return
     */
    @Override
    public List<SmsChannelInfo> getSmsChannelInfo(){
        SmsChannelInfoExample example = new SmsChannelInfoExample();
        // No criteria are set, so every channel row is returned; getSmsChannelInfoList does the
        // same.
        return smsChannelInfoMapper.selectByExample(example);
    }

    @Override
    public List<SmsChannelGroupInfo> getSmsChannelGroupList(){
        return smsListDataMapper.queryChannelGroupList();
    }

    @Override
    public int updateSmsChannelGroup(List<Integer> channelIdList,String groupName){
        SmsChannelInfo smsChannelInfo = new SmsChannelInfo();
        // A null or empty group name is replaced by the fixed label "未命名" so channels are never
        // given a blank group.
        smsChannelInfo.setChannelGroup(StringKit.isEmpty(groupName)?"未命名":groupName);
        SmsChannelInfoExample example = new SmsChannelInfoExample();
        example.createCriteria().andChannelIdIn(channelIdList);
        // Selective update writes only the non-null properties of smsChannelInfo, so just
        // channel_group changes on every channel whose id is in channelIdList; the result is the
        // number of rows updated.
        return smsChannelInfoMapper.updateByExampleSelective(smsChannelInfo,example);
    }

    /*根据平衡池id获取通道信息列表*/
    public DataPage<SmsChannelInfo> getSCByB(int pageNo, int pageSize,String balancingId){
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        smsChannelBalancingConfigExample.createCriteria().andBalancingIdEqualTo(balancingId);
        List<SmsChannelBalancingConfig> smsChannelBalancingConfigs = smsChannelBalancingConfigMapper.selectByExample(smsChannelBalancingConfigExample);
        // A pool with no config rows yields null rather than an empty page, so callers must check
        // for null before reading the page.
        if (smsChannelBalancingConfigs.size() == 0) {
            return null;
        }
        /*通过配置表获取通道的ID */
        List<  Integer> channelList = new ArrayList<  >();
        for (SmsChannelBalancingConfig smsChannelBalancingConfig :smsChannelBalancingConfigs) {
            // The channel id is unboxed to int, so each config row must carry a channel id or this
            // line throws.
            int channelId = smsChannelBalancingConfig.getChannelId();
            channelList.add(channelId);
        }
        SmsChannelInfoExample smsChannelInfoExample =new SmsChannelInfoExample();
        smsChannelInfoExample.createCriteria().andChannelIdIn(channelList);
        // Rows are sorted by section first and by price ascending within each section, e.g. (s1,
        // 5), (s1, 8), (s2, 3).
        smsChannelInfoExample.setOrderByClause("channel_section,channel_price asc");
        return iCommonServices.queryForDataPage(pageNo,pageSize,smsChannelInfoExample,smsChannelInfoMapper);
    }
    /*<!--根据平衡池id获取平衡池信息-->*/
    public SmsChannelBalancingExtend getSmsChannelBalancing(String balancingId) {
        return smsChannelBalancingExtendMapper.selectByPrimaryKey(balancingId);
    }

    /*<!--添加平衡池-->*/
    public int addOneSmsChannelPool(SmsChannelBalancing smsChannelBalancing){
        // Any status set by the caller is overwritten so every new pool starts at status 1; insert
        // then writes all fields of the object.
        smsChannelBalancing.setBalancingStatus(1);
        int result = smsChannelBalancingMapper.insert(smsChannelBalancing);
        return result;
    }

    /*<!--修改平衡池-->*/
    public int updateOneSmsChannelPool(SmsChannelBalancing smsChannelBalancing) {
        // Only non-null properties are written, so fields left null on the argument keep their
        // stored values.
        return smsChannelBalancingMapper.updateByPrimaryKeySelective(smsChannelBalancing);
    }

//    <!--根据balancingId获取单个平衡池-->
    @Override
    public SmsChannelBalancing getSingleChannelBalancing (String channelBalancingId) {
        return smsChannelBalancingMapper.selectByPrimaryKey(channelBalancingId);
    }

    //    <!--根据平衡池名称获取平衡池列表-->
    @Override
    public List<SmsChannelBalancing> getSingleChannelBalancingResult(String balancingName) {
        SmsChannelBalancingExample example = new SmsChannelBalancingExample();
        // Exact name match, unlike the contains search in getAllSmsCBlancing; the list is empty
        // when no pool has that name.
        example.createCriteria().andBalancingNameEqualTo(balancingName);
        return smsChannelBalancingMapper.selectByExample(example);
    }

    //    <!--根据平衡池里的通道个数得到一个平衡池的列表-->
    @Override
    public List<SmsChannelBalancing> getProportionLengthResult(int proportionLength) {
        SmsChannelBalancingExample example = new SmsChannelBalancingExample();
        // Matches pools whose proportion length equals the given number exactly.
        example.createCriteria().andProportionLengthEqualTo(proportionLength);
        return smsChannelBalancingMapper.selectByExample(example);
    }

    @Override
    public  List<SmsChannelInfo> queryChannelList(List<Integer> channelList) {
        SmsChannelInfoExample example = new SmsChannelInfoExample();
        // Loads the channel rows for the given ids in one query.
        example.createCriteria().andChannelIdIn(channelList);
        return smsChannelInfoMapper.selectByExample(example);
    }

    @Override
    public int removeSmsChannelPool(String balancingId){
        SmsChannelBalancingExample smsChannelBalancingExample = new SmsChannelBalancingExample();
        smsChannelBalancingExample.createCriteria().andChannelBalancingIdEqualTo(balancingId);
        // The pool row is deleted first, then every config row that links channels to it.
        smsChannelBalancingMapper.deleteByExample(smsChannelBalancingExample);

        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        SmsChannelBalancingConfigCriteria smsChannelBalancingConfigCriteria = smsChannelBalancingConfigExample.createCriteria();
        smsChannelBalancingConfigCriteria.andBalancingIdEqualTo(balancingId);
        smsChannelBalancingConfigMapper.deleteByExample(smsChannelBalancingConfigExample);
        // The result is 1 whatever the two deletes removed, including when the id matched nothing.
        return 1;
    }

//    <!--查询包含这些通道的平衡池，并更新其状态-->
    @Override
    public Integer querySmsChannelBalancingConfig(List<Integer> channelId) {
        // Holds the running total of pool rows updated; it stays 0 when none of the channels
        // belongs to a pool.
        Integer count = 0;
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        SmsChannelBalancingConfigCriteria smsChannelBalancingConfigCriteria = smsChannelBalancingConfigExample.createCriteria();
        smsChannelBalancingConfigCriteria.andChannelIdIn(channelId);
        // Finds every config row in which any of the given channels appears, across all pools.
        List<SmsChannelBalancingConfig> smsChannelBalancingConfigs = smsChannelBalancingConfigMapper.selectByExample(smsChannelBalancingConfigExample);
        if (smsChannelBalancingConfigs.size() == 0) {
            return count;
        }
        /*将数据中的平衡池ID存入LinkedList中*/
        List<String> balancingIds = smsChannelBalancingConfigs.stream()
                .map(SmsChannelBalancingConfig:: getBalancingId)
                .collect(Collectors.toCollection(LinkedList::  new ));
//        更改这些平衡池的状态
        SmsChannelBalancingExample smsChannelBalancingExample =new SmsChannelBalancingExample();
        SmsChannelBalancingCriteria smsChannelBalancingCriteria = smsChannelBalancingExample.createCriteria();
        smsChannelBalancingCriteria.andChannelBalancingIdIn(balancingIds);
        // A pool holding several of the channels appears more than once in balancingIds, but the
        // IN query returns each pool row once, e.g. channels [5, 7] with configs (A,5), (A,7),
        // (B,5) give ids [A, A, B] and load pools A and B.
        List<SmsChannelBalancing> smsChannelBalancings = smsChannelBalancingMapper.selectByExample(smsChannelBalancingExample);
        for (SmsChannelBalancing smsChannelBalancing :smsChannelBalancings) {
            smsChannelBalancing.setBalancingStatus(1);
            // The loaded row is written back with status 1; with the earlier example two updates
            // of one row each make count 2.
            count +=smsChannelBalancingMapper.updateByPrimaryKeySelective(smsChannelBalancing);
        }
        return count;
    }

//    <!--删除平衡池下的通道列表的配置信息-->
    @Override
    public Integer deleteSmsChannelBalancingConfig(List<Integer> channelId) {
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        SmsChannelBalancingConfigCriteria smsChannelBalancingConfigCriteria = smsChannelBalancingConfigExample.createCriteria();
        smsChannelBalancingConfigCriteria.andChannelIdIn(channelId);
        // Removes the channels' config rows from every pool they belong to, without touching pool
        // status; returns the number of rows deleted.
        return smsChannelBalancingConfigMapper.deleteByExample(smsChannelBalancingConfigExample);
    }

    @Override
    public Integer deleteSmsChannelBalancingConfigByBalancingId(List<String> balancingId) {
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        SmsChannelBalancingConfigCriteria smsChannelBalancingConfigCriteria = smsChannelBalancingConfigExample.createCriteria();
        smsChannelBalancingConfigCriteria.andBalancingIdIn(balancingId);
        // Removes all config rows of the listed pools; returns the number deleted.
        return smsChannelBalancingConfigMapper.deleteByExample(smsChannelBalancingConfigExample);
    }
//    <!--根据平衡池id和通道id删除通道配置-->
    @Override
    public int removeConfigByList(String balancingId, Integer channelId){
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample =new SmsChannelBalancingConfigExample();
        // Both conditions must hold, so only the link between this one channel and this one pool
        // is removed.
        smsChannelBalancingConfigExample.createCriteria().andBalancingIdEqualTo(balancingId).andChannelIdEqualTo(channelId);
        int result = smsChannelBalancingConfigMapper.deleteByExample(smsChannelBalancingConfigExample);
        // The pool status is touched only when a link was actually deleted.
        if(result>0){
            SmsChannelBalancing smsChannelBalancing = new SmsChannelBalancing();
            smsChannelBalancing.setChannelBalancingId(balancingId);
            smsChannelBalancing.setBalancingStatus(1);
            result+=smsChannelBalancingMapper.updateByPrimaryKeySelective(smsChannelBalancing);
        }
        // Delete count plus update count must exceed 1: delete 1 and update 1 give 2 and return 1;
        // delete 1 with no pool row gives 1 and returns 0; delete 0 skips the update and returns
        // 0.
        return result>1?1:0;
    }

    @Override
    public int updateBalancingStatus(String balancingId,Integer status) {
        SmsChannelBalancing smsChannelBalancing = new SmsChannelBalancing();
        smsChannelBalancing.setChannelBalancingId(balancingId);
        smsChannelBalancing.setBalancingStatus(status);
        // Only the status column is written because the other properties of the fresh object are
        // null.
        return smsChannelBalancingMapper.updateByPrimaryKeySelective(smsChannelBalancing);
    }

//    <!--根据平衡池ID,删除平衡池-->
    @Override
    public int removeChannelPool(List<String> balancingIds) {
        SmsChannelBalancingExample example = new SmsChannelBalancingExample();
        example.createCriteria().andChannelBalancingIdIn(balancingIds);
        // Only pool rows are deleted here; unlike removeSmsChannelPool, their config rows stay
        // until deleteSmsChannelBalancingConfigByBalancingId is called.
        return smsChannelBalancingMapper.deleteByExample(example);
    }

    //    <!--添加平衡池下通道的配置信息-->
    @Override
    public int addSmsCBC(SmsChannelBalancingConfig smsChannelBalancingConfig) {
        // insert writes every field of the config row, including the balancing id used below.
        int result = smsChannelBalancingConfigMapper.insert(smsChannelBalancingConfig);
//        通道配置信息添加更新状态
        if (result > 0) {
            SmsChannelBalancing smsChannelBalancing = new SmsChannelBalancing();
            smsChannelBalancing.setChannelBalancingId(smsChannelBalancingConfig.getBalancingId());
            smsChannelBalancing.setBalancingStatus(1);
            // Writes status 1 on the pool named by the config row, as removeConfigByList does
            // after a delete.
            result += smsChannelBalancingMapper.updateByPrimaryKeySelective(smsChannelBalancing);
        }
        // Returns 1 only when the insert and the pool update each changed a row, e.g. 1 + 1 = 2;
        // if the pool row is missing the sum is 1 and the result is 0.
        return result > 1 ? 1 : 0;
    }

    //    <!--根据balancingId 查询平衡池下的通道配置信息-->
    @Override
    public List<SmsChannelBalancingConfig> querychannelBalancingConfig (String balancingId) {
        SmsChannelBalancingConfigExample example = new SmsChannelBalancingConfigExample();
        SmsChannelBalancingConfigCriteria criteria = example.createCriteria();
        criteria.andBalancingIdEqualTo(balancingId);
        // Lists every config row of the pool; the list is empty when the pool has no channels.
        return smsChannelBalancingConfigMapper.selectByExample(example);
    }
//    <!--查询通道信息-->
    @Override
    public SmsChannelInfo getSmsChannelInfoById(Integer channelId) {
        // selectByPrimaryKey returns null when no channel has this id.
        SmsChannelInfo smsChannelInfo =smsChannelInfoMapper.selectByPrimaryKey(channelId);
        return smsChannelInfo;
    }

    /**
     * 查询所有的通道信息
     * @return
     */
    @Override
    public List<SmsChannelInfo> getSmsChannelInfoList(){
        SmsChannelInfoExample example = new SmsChannelInfoExample();
        return smsChannelInfoMapper.selectByExample(example);
    }

//    <!--判断通道Id在不在平衡池中-->
    @Override
    public Boolean isInBalancing(Integer channelId,String balancingId){
        SmsChannelBalancingConfigExample smsChannelBalancingConfigExample = new SmsChannelBalancingConfigExample();
        smsChannelBalancingConfigExample.createCriteria().andBalancingIdEqualTo(balancingId).andChannelIdEqualTo(channelId);
        List<SmsChannelBalancingConfig> list = smsChannelBalancingConfigMapper.selectByExample(smsChannelBalancingConfigExample);
        // True when at least one config row pairs this channel with this pool.
        return  list!=null && list.size()>0;
    }

    @Override
//    <!--获取通道信息列表-->
    public DataPage<SmsChannelInfo> getAllSmsChannelInfos (int pageNo, int pageSize,SmsChannelInfo smsChannelInfo,String sort) {
        // Each filter below is added only when its field is set, so a blank smsChannelInfo pages
        // through all channels.
        SmsChannelInfoExample smsChannelInfoExample = new SmsChannelInfoExample();
        SmsChannelInfoCriteria smsChannelInfoCriteria = smsChannelInfoExample.createCriteria();
        if (StringKit.isNotEmpty(smsChannelInfo.getName())){
            smsChannelInfoCriteria.andNameLike("%"+smsChannelInfo.getName()+"%");
        }
        if (StringKit.isNotEmpty(smsChannelInfo.getChannelProvider())){
            smsChannelInfoCriteria.andChannelProviderLike("%"+smsChannelInfo.getChannelProvider()+"%");
        }
        // A connection status of zero or below is treated as no filter.
        if (smsChannelInfo.getConnectionStatus() != null && smsChannelInfo.getConnectionStatus()>0){
            smsChannelInfoCriteria.andConnectionStatusEqualTo(smsChannelInfo.getConnectionStatus());
        }
        if (smsChannelInfo.getChannelPrice()!=null){
            // The price acts as a lower bound, keeping channels priced at or above it.
            smsChannelInfoCriteria.andChannelPriceGreaterThanOrEqualTo(smsChannelInfo.getChannelPrice());
        }
        if (StringKit.isNotEmpty(smsChannelInfo.getChannelGroup())){
            smsChannelInfoCriteria.andChannelGroupEqualTo(smsChannelInfo.getChannelGroup());
        }
        // The section value "-1" is treated like an empty one and adds no section filter.
        if (StringKit.isNotEmpty(smsChannelInfo.getChannelSection()) && !smsChannelInfo.getChannelSection().equals("-1")) {
            smsChannelInfoCriteria.andChannelSectionEqualTo(smsChannelInfo.getChannelSection());
        }
        // 排序语句直接拼入SQL，只接受列名、逗号和空白
        if (StringKit.isNotEmpty(sort) && sort.matches("[A-Za-z0-9_,\\s]+")){
            smsChannelInfoExample.setOrderByClause(sort);
        }else{
            smsChannelInfoExample.setOrderByClause("channel_section,channel_price asc");
        }
        // Channel rows are returned as the plain model through the base mapper.
        return iCommonServices.queryForDataPage(pageNo,pageSize,smsChannelInfoExample,smsChannelInfoMapper);
    }
//    <!--添加通道信息-->
    @Override
    public int addSmsChannelInfo (SmsChannelInfo smsChannelInfo) {
        // Inserts all fields of the given channel; returns rows inserted.
        return smsChannelInfoMapper.insert(smsChannelInfo);
    }
    //    <!--修改通道信息-->
    @Override
    public int updateChannelSelective(SmsChannelInfo smsChannelInfo) {
        // Selective update: null properties keep their stored values.
        return smsChannelInfoMapper.updateByPrimaryKeySelective(smsChannelInfo);
    }

    @Override
    public int updateChannel(SmsChannelInfo smsChannelInfo) {
        // Full update: every column is written, so null properties overwrite stored values with
        // null.
        return smsChannelInfoMapper.updateByPrimaryKey(smsChannelInfo);
    }

    @Override
//    <!--通过通道id删除通道-->
    public int removeSmsChannelByList(List<Integer> list){
        SmsChannelInfoExample smsChannelInfoExample = new SmsChannelInfoExample();
        smsChannelInfoExample.createCriteria().andChannelIdIn(list);
        // Only channel rows are deleted; their pool config and filter config rows are removed
        // separately by deleteSmsChannelBalancingConfig and deleteChannelFilterConfig.
        return smsChannelInfoMapper.deleteByExample(smsChannelInfoExample);
    }
    @Override
    public List<SmsChannelInfo> getChannelListForBalancing(String balancingId) {
        // Delegates to the extended mapper's query keyed by the pool id.
        return smsChannelBalancingExtendMapper.getChannelListForBalancing(balancingId);
    }

    @Override
//    <!--获取所有的平衡池信息-->
    public List<SmsChannelBalancing> getSmsChannelBalancingList(){
        // Lists every pool as the plain model, without the extended fields.
        return smsChannelBalancingMapper.selectByExample(new SmsChannelBalancingExample());
    }

    @Override
    public List<SmsChannelStrategy> getSmsChannelStrategy(){
        // Lists every strategy; no criteria are set.
        return smsChannelStrategyMapper.selectByExample(new SmsChannelStrategyExample());
    }

    @Override
    public SmsChannelStrategy getSmsChannelStrategyPrimaryKey(String strategyId) {
        // Returns null when no strategy has this id.
        return smsChannelStrategyMapper.selectByPrimaryKey(strategyId);
    }

    @Override
//    <!--根据条件获取表信息-->
    public DataPage<SmsChannelStrategyExtend> getSmsChannelStrategy (int pageNo, int pageSize, SmsChannelStrategy parameters) {
        // Pages strategies through the extended mapper; an empty name applies no filter.
        SmsChannelStrategyExample example = new SmsChannelStrategyExample();
        SmsChannelStrategyCriteria criteria = example.createCriteria();
        /*名称*/
        if ( StringKit.isNotEmpty(parameters.getStrategyName()) ) {
            // Contains match on the strategy name, as in the pool search.
            criteria.andStrategyNameLike("%"+parameters.getStrategyName()+"%");
        }
        return iCommonServices.queryForDataPage(pageNo,pageSize,example,smsChannelStrategyExtendMapper);
    }

    @Override
//    <!--计算价格-->
    public List<BalancingPriceModel> calculationPrice (String balancingId, String sectionId) {
        // The map keys "channelSection" and "balancingId" are the parameter names the mapper query
        // reads, so renaming them breaks the query.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("channelSection", sectionId);
        parameters.put("balancingId", balancingId);
        return smsChannelBalancingExtendMapper.calculationPrice(parameters);
    }
    public DataPage<SmsChannelInfo> getSmsChannelInfoPage(int pageNo, int pageSize, SmsChannelInfo smsChannelInfo){
        // Only a name contains filter is applied and no order clause is set, so row order is left
        // to the database.
        SmsChannelInfoExample smsChannelInfoExample = new SmsChannelInfoExample();
        SmsChannelInfoCriteria smsChannelInfoCriteria = smsChannelInfoExample.createCriteria();
        if (StringKit.isNotEmpty(smsChannelInfo.getName())){
            smsChannelInfoCriteria.andNameLike("%"+smsChannelInfo.getName()+"%");
        }
        return iCommonServices.queryForDataPage(pageNo,pageSize,smsChannelInfoExample,smsChannelInfoMapper);
    }
//    分页获取某个通道的通道关键词列表
    @Override
    public DataPage<SmsChannelFilterExtend> getChannelFilterList(int pageNo, int pageSize,Integer channelId){
        SmsChannelFilterConfigExample example = new SmsChannelFilterConfigExample();
        // Every row on the page has this channel id, so ordering by channel_id leaves the order
        // within a page to the database.
        example.createCriteria().andChannelIdEqualTo(channelId);
        example.setOrderByClause("channel_id asc");
        // The extended filter config mapper runs the query, so rows come back as
        // SmsChannelFilterExtend.
        return iCommonServices.queryForDataPage(pageNo,pageSize,example, smsChannelFilterConfigExtendMapper);
    }
//    <--通过通道ID查询通道关键词信息-->
    @Override
    public List<SmsChannelFilterConfig> getsmsChannelFilterConfigList(Integer channelId){
        SmsChannelFilterConfigExample example = new SmsChannelFilterConfigExample();
        SmsChannelFilterConfigCriteria criteria = example.createCriteria();
        criteria.andChannelIdEqualTo(channelId);
        // Returns the channel's filter config rows unpaged.
        return smsChannelFilterConfigMapper.selectByExample(example);
    }

//  通过ID 移除某个通道的某个通道关键词
    public int removeChannelConfig(String channelFilterConfigId) {
        // Deletes one filter config row by its own id; returns 0 if it did not exist.
        return smsChannelFilterConfigMapper.deleteByPrimaryKey(channelFilterConfigId);
    }
//<!--通过通道Id删除所有的通道关键词信息-->
    public int deleteChannelFilterConfig(List<Integer> channelId){
        SmsChannelFilterConfigExample example = new SmsChannelFilterConfigExample();
        SmsChannelFilterConfigCriteria criteria = example.createCriteria();
        criteria.andChannelIdIn(channelId);
        // Removes every filter config row of the listed channels.
        return smsChannelFilterConfigMapper.deleteByExample(example);
    }
//  添加通道关键词信息
    @Override
    public int insertChannelFilterList(SmsChannelFilterConfig smsChannelFilterConfig){
        // Inserts one filter config row with all its fields.
        return smsChannelFilterConfigMapper.insert(smsChannelFilterConfig);
    }

    public int updateSmsChannelFilterConfig(SmsChannelFilterConfig smsChannelFilterConfig) {
        // Only non-null properties are written to the stored row.
        return smsChannelFilterConfigMapper.updateByPrimaryKeySelective(smsChannelFilterConfig);
    }
//    获取不在给定关键词列表中的通道关键词
    @Override
    public List<SmsChannelFilter> getSmsChannelFilterList(List<String> channelFilterKey) {
        SmsChannelFilterExample example = new SmsChannelFilterExample();
        SmsChannelFilterCriteria criteria= example.createCriteria();
        // A null or empty key list adds no exclusion, so every filter is returned.
        if (channelFilterKey != null && channelFilterKey.size()>0){
            criteria.andChannelFilterKeyNotIn(channelFilterKey);
        }
        return smsChannelFilterMapper.selectByExample(example);
    }

    @Override
    public SmsChannelFilter querySmsChannelFilter(String key){
        // The filter key is used as the primary key; null when not found.
        return smsChannelFilterMapper.selectByPrimaryKey(key);
    }

    @Override
    public SmsChannelFilterConfig querySmsChannelFilterConfig(String channelId,String filterId){

        SmsChannelFilterConfigExample example =new SmsChannelFilterConfigExample();
        SmsChannelFilterConfigCriteria criteria =example.createCriteria();
        // The channel id arrives as text and is parsed, so a null or non-numeric value throws
        // NumberFormatException before any query runs.
        criteria.andChannelIdEqualTo(Integer.parseInt(channelId));
        criteria.andChannelFilterKeyEqualTo(filterId);
        // The matching list is reduced to a single config row by
        // CollectionUtil.returnFirstIfNotNull.
        return CollectionUtil.returnFirstIfNotNull(smsChannelFilterConfigMapper.selectByExample(example));
    }

    @Override
    public List<SmsChannelInfo> getChannelInfoActive(){
        SmsChannelInfoExample example =new SmsChannelInfoExample();
        // Only channels whose channel_switch equals 1 are returned.
        example.createCriteria().andChannelSwitchEqualTo(1);
        return smsChannelInfoMapper.selectByExample(example);
    }

}
