/*
 * Stores SMS channel strategies and their config rows, which point to a strategy by its id.
 * Deleting a single strategy clears its configs before the strategy itself. The list-based deletes
 * split the work, with one removing configs and the other removing strategies, so a batch removal
 * takes both calls. Config listings come either straight from the basic mapper or from the
 * extended mapper, and the paged config view slices one full result list in memory.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsChannelStrategyConfigExtend;
import com.zenribex.juliang.model.extend.sms.SmsChannelStrategyExtend;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategy;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategyConfig;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelStrategyConfigCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyConfigExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelStrategyConfigExtendMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelStrategyExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelStrategyConfigMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelStrategyMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsChannelSecurityService {
    @Autowired
    private SmsChannelStrategyMapper smsChannelStrategyMapper;

    @Autowired
    private SmsChannelStrategyConfigMapper smsChannelStrategyConfigMapper;

    @Autowired
    private SmsChannelStrategyConfigExtendMapper smsChannelStrategyConfigExtendMapper;

    @Autowired
    private SmsChannelStrategyExtendMapper smsChannelStrategyExtendMapper;

    @Autowired
    private ICommonServices iCommonServices;

    /**
     * 新增短信通道安全策略
     *
     * @param smsChannelStrategy
     * @return
     */
    public int addSmsChannelStrategy(SmsChannelStrategy smsChannelStrategy) {
        // The id and creation time come from the caller; nothing here fills them in.
        return smsChannelStrategyMapper.insert(smsChannelStrategy);
    }

    /**
     * 更新短信渠道安全策略
     *
     * @param smsChannelStrategy
     * @return
     */
    public int updateSmsChannelStrategy(SmsChannelStrategy smsChannelStrategy) {
        // Clearing the creation time makes the selective update skip that column, so the stored
        // value survives; this also changes the caller's object.
        smsChannelStrategy.setCreateTime(null);
        return smsChannelStrategyMapper.updateByPrimaryKeySelective(smsChannelStrategy);
    }

    /**
     * 删除短信渠道安全策略
     *
     * @param smsChannelStrategyId smsChannelStrategyId empty(smsChannelStrategyId):为短信渠道安全策略ID
     */

    public int deleteSmsChannelStrategy(String smsChannelStrategyId) {
        SmsChannelStrategyConfigExample example = new SmsChannelStrategyConfigExample();
        example.createCriteria().andStrategyIdEqualTo(smsChannelStrategyId);
        // Config rows are deleted first, then the strategy. The result adds both counts, so a
        // strategy with 3 configs returns 4.
        int result = smsChannelStrategyConfigMapper.deleteByExample(example);
        result += smsChannelStrategyMapper.deleteByPrimaryKey(smsChannelStrategyId);
        return result;
    }


    /**
     * 批量删除短信渠道安全策略配置
     *
     * @param strategyId strategyId list 短信渠道安全策略list
     */
    public int deleteSmsChannelStrategy(List<String> strategyId) {

        SmsChannelStrategyConfigExample example = new SmsChannelStrategyConfigExample();
        example.createCriteria().andStrategyIdIn(strategyId);
        // Although it shares the single-delete name, this overload removes only the config rows of
        // the listed strategies and leaves the strategies in place.
        return smsChannelStrategyConfigMapper.deleteByExample(example);

    }

    /**
     * 批量删除短信渠道安全策略
     *
     * @param strategyId strategyId list 短信渠道安全策略list
     */
    public int deleteSecurityByList(List<String> strategyId) {

        SmsChannelStrategyExample example = new SmsChannelStrategyExample();
        example.createCriteria().andStrategyIdIn(strategyId);
        // Removes only the strategy rows; their configs are removed by the list overload of
        // deleteSmsChannelStrategy.
        return smsChannelStrategyMapper.deleteByExample(example);

    }

    public SmsChannelStrategy getSingleSecurityResult(String strategyId) {
        return smsChannelStrategyMapper.selectByPrimaryKey(strategyId);
    }

    /**
     * 查找单条通道策略信息
     *
     * @param smsChannelStrategyId
     * @return
     */
    public SmsChannelStrategyExtend queryChannelStategyInfo(String smsChannelStrategyId) {

        return smsChannelStrategyExtendMapper.selectByPrimaryKey(smsChannelStrategyId);
    }

    public DataPage<SmsChannelStrategyConfigExtend> queryChannelStategyConfigInfo(int pageNo, int pageSize,
            String smsChannelStrategyId) {

        // The full config list for the strategy is loaded and then paged in memory, so each page
        // request reads every matching row.
        List<SmsChannelStrategyConfigExtend> configExtends = smsChannelStrategyConfigExtendMapper
                .selectStrategyConfigList(smsChannelStrategyId);
        DataPage<SmsChannelStrategyConfigExtend> returnPage = new DataPage<SmsChannelStrategyConfigExtend>();
        returnPage.setPageNo(pageNo);
        returnPage.setPageSize(pageSize);
        returnPage.initPageInfo(configExtends.size());
        // Clamping begin to the list size keeps subList from throwing when the page starts past
        // the end. With 25 rows and page size 10, a begin of 20 yields rows 20 to 24, while a
        // begin of 30 becomes 25 and yields an empty page.
        int begin = Math.min(returnPage.getBegin(), configExtends.size());
        returnPage.setListData(configExtends.subList(begin, Math.min(begin + pageSize, configExtends.size())));
        return returnPage;
    }

    public List<SmsChannelStrategyConfig> queryChannelStategyConfigInfoList(String smsChannelStrategyId) {

        SmsChannelStrategyConfigExample example = new SmsChannelStrategyConfigExample();
        example.createCriteria().andStrategyIdEqualTo(smsChannelStrategyId);
        return smsChannelStrategyConfigMapper.selectByExample(example);
    }

    public int deleteChannelStategyConfig(String stategyConfigId) {
        return smsChannelStrategyConfigMapper.deleteByPrimaryKey(stategyConfigId);
    }

    public int addChannelStategyConfig(SmsChannelStrategyConfig smsChannelStrategyConfig) {
        return smsChannelStrategyConfigMapper.insert(smsChannelStrategyConfig);

    }

    public Integer countChannelStategyConfig(String value) {
        SmsChannelStrategyConfigExample example = new SmsChannelStrategyConfigExample();
        SmsChannelStrategyConfigCriteria criteria = example.createCriteria();
        criteria.andStrategyValueEqualTo(value);
        // The count covers configs of every strategy that have this value, not just those of one
        // strategy.
        return smsChannelStrategyConfigMapper.countByExample(example);

    }

    /**
     * 获取短信渠道安全策略配置
     *
     * @param strategyId 安全策略ID
     * @return
     */

    public List<SmsChannelStrategyConfig> getSmsChannelStrategyConfigExtend(String strategyId) {

        SmsChannelStrategyConfigExample example = new SmsChannelStrategyConfigExample();
        SmsChannelStrategyConfigCriteria criteria = example.createCriteria();
        // Runs the same query as queryChannelStategyConfigInfoList and returns plain config rows
        // rather than extended ones.
        criteria.andStrategyIdEqualTo(strategyId);
        return smsChannelStrategyConfigMapper.selectByExample(example);
    }


    public List<SmsChannelStrategyConfigExtend> queryChannelStategyConfigInfoBySign(String smsChannelStrategyId) {

        // Delegates to the extended mapper's sign list query for this strategy, with no paging.
        return smsChannelStrategyConfigExtendMapper.selectStrategySignList(smsChannelStrategyId);
    }

}
