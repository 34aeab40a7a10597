/*
 * Manages the SMS review setup across three tables: page configs that hold customer, channel and
 * tag parameter strings; reviewer records keyed by a customer id; and review channels whose
 * auditor column stores reviewer ids joined with commas. New rows get a fresh id from
 * StringKit.getUUId, and page and reviewer rows also get the current time. Reviewer adds call
 * isExaminePersenal first, so this path inserts a given customer only once. Channel membership is
 * read back by a LIKE match on the joined string followed by an exact split check, and it is
 * rewritten by replacing the whole joined string.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;

import com.zenribex.juliang.model.extend.sms.SmsExaminePageConfigWithParameters;
import com.zenribex.juliang.model.sms.model.SmsExamineChannelConfig;
import com.zenribex.juliang.model.sms.model.SmsExaminePageConfig;
import com.zenribex.juliang.model.sms.model.SmsExaminePersonalConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExamineChannelConfigExample;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePageConfigExample;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePersonalConfigExample;
import com.zenribex.juliang.services.sms.mapper.SmsExamineChannelConfigMapper;
import com.zenribex.juliang.services.sms.mapper.SmsExaminePageConfigMapper;
import com.zenribex.juliang.services.sms.mapper.SmsExaminePersonalConfigMapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsExamineConfigService {

    @Autowired
    private SmsExaminePageConfigMapper smsExaminePageConfigMapper;

    @Autowired
    private SmsExamineChannelConfigMapper smsExamineChannelConfigMapper;

    @Autowired
    private SmsExaminePersonalConfigMapper smsExaminePersonalConfigMapper;

    /**
     * 通用页面添加
     */
    public int addExaminePage(String pageName, String customerParameters, String channelParameters,
        String tagParameters) {
        // Every column is filled here; the caller gives only the name and the three parameter
        // strings, and the mapper's inserted-row count is returned.
        SmsExaminePageConfig insertModel = new SmsExaminePageConfig();
        insertModel.setExaminePageId(StringKit.getUUId());
        insertModel.setCreateTime(LocalDateTime.now());
        insertModel.setExaminePageName(pageName);
        insertModel.setTagParameters(tagParameters);
        insertModel.setChannelParameters(channelParameters);
        insertModel.setCustomerParameters(customerParameters);
        return smsExaminePageConfigMapper.insert(insertModel);
    }

    /**
     * 删除通用审核参数
     *
     * @param pageConfigId
     */
    public int deleteExaminePageConfig(String pageConfigId) {
        // Removes only the page row with this id, so nothing else refers to it through this
        // service; the count is 0 when no row matches.
        return smsExaminePageConfigMapper.deleteByPrimaryKey(pageConfigId);
    }

    /**
     * 通用页面查询
     *
     * @return SmsExaminePageConfigWithParameters
     */
    public SmsExaminePageConfigWithParameters queryExaminePageConfig(String pageConfigId) {
        SmsExaminePageConfig pageConfig = smsExaminePageConfigMapper.selectByPrimaryKey(pageConfigId);
        if (pageConfig != null) {
            SmsExaminePageConfigWithParameters parameters = new SmsExaminePageConfigWithParameters();
            // BeanUtils copies each property the two types share by name and type; any other
            // property of the target stays at its default.
            BeanUtils.copyProperties(pageConfig, parameters);
            return parameters;
        }
        // An unknown id gives null rather than an empty object, so callers must check for it.
        return null;
    }

    /**
     * 通用页面查询
     *
     * @return List(SmsExaminePageConfigWithParameters)
     */
    public List<SmsExaminePageConfigWithParameters> queryExaminePageConfigList() {
        // An example with no criteria selects every page row; each row is copied into the extended
        // type, so an empty table yields an empty list.
        List<SmsExaminePageConfig> queryList =
            smsExaminePageConfigMapper.selectByExample(new SmsExaminePageConfigExample());
        List<SmsExaminePageConfigWithParameters> returnList = new ArrayList<>();
        for (SmsExaminePageConfig smsExaminePageConfig : queryList) {
            SmsExaminePageConfigWithParameters parameters = new SmsExaminePageConfigWithParameters();
            BeanUtils.copyProperties(smsExaminePageConfig, parameters);
            returnList.add(parameters);
        }
        return returnList;
    }

    /**
     * 添加审核人员
     *
     * @param customerId 用户id
     */
    public int addExaminePersenal(String customerId) {
        // If a reviewer row for this customer already exists, nothing is written and 0 is
        // returned, so a 0 here means the customer was already a reviewer.
        if (!isExaminePersenal(customerId)) {
            SmsExaminePersonalConfig examinePersonalConfig = new SmsExaminePersonalConfig();
            examinePersonalConfig.setCreateTime(LocalDateTime.now());
            examinePersonalConfig.setExaminePersonalAuditor(customerId);
            examinePersonalConfig.setExaminePersonalId(StringKit.getUUId());
            return smsExaminePersonalConfigMapper.insert(examinePersonalConfig);
        }
        return 0;
    }

    /**
     * 删除审核人员
     *
     * @param customerId 用户id
     */
    public int deleteExaminePersenal(String customerId) {
        // Matches on the auditor column rather than the primary key, so every reviewer row for
        // this customer is removed, and the count can exceed 1 if other paths inserted the same
        // customer twice.
        SmsExaminePersonalConfigExample example = new SmsExaminePersonalConfigExample();
        example.createCriteria().andExaminePersonalAuditorEqualTo(customerId);
        return smsExaminePersonalConfigMapper.deleteByExample(example);
    }

    /**
     * 查询所有审核人员
     */
    public List<SmsExaminePersonalConfig> queryExaminePersonalList() {
        return smsExaminePersonalConfigMapper.selectByExample(new SmsExaminePersonalConfigExample());
    }

    /**
     * 查询所有审核人员
     */
    public Map<String, SmsExaminePersonalConfig> queryExaminePersonalMap() {
        Map<String, SmsExaminePersonalConfig> returnMap = new HashMap<>();
        List<SmsExaminePersonalConfig> personalConfigList =
            smsExaminePersonalConfigMapper.selectByExample(new SmsExaminePersonalConfigExample());
        for (SmsExaminePersonalConfig smsExaminePersonalConfig : personalConfigList) {
            // Keyed by auditor customer id; if two rows share an auditor, the one read later
            // replaces the earlier one in the map.
            returnMap.put(smsExaminePersonalConfig.getExaminePersonalAuditor(), smsExaminePersonalConfig);
        }
        return returnMap;
    }

    /**
     * 查询是否是审核人员
     *
     * @param customerId 用户id
     */
    public boolean isExaminePersenal(String customerId) {
        SmsExaminePersonalConfigExample example = new SmsExaminePersonalConfigExample();
        example.createCriteria().andExaminePersonalAuditorEqualTo(customerId);
        // Returns true when the helper yields a non-null first row among those whose auditor
        // equals this customer id.
        return CollectionUtil.returnFirstIfNotNull(smsExaminePersonalConfigMapper
            .selectByExample(example)) != null;
    }

    /**
     * 审核流程添加
     *
     * @param examineChannelName    审核流程名称
     * @param examineCustomerIdList 审核人员id列表
     * @return 1 添加成功 0 添加失败
     */
    public int addExamineChannel(String examineChannelName, List<String> examineCustomerIdList) {
        SmsExamineChannelConfig examineChannelConfig = new SmsExamineChannelConfig();
        // Reviewer ids are stored as one string joined by commas, the same separator that
        // queryExamineChannelByPersenal later splits on.
        String customerIdListString = CollectionUtil.join(examineCustomerIdList, ",");
        examineChannelConfig.setExamineChannelAuditor(customerIdListString);
        examineChannelConfig.setExamineChannelId(StringKit.getUUId());
        examineChannelConfig.setExamineChannelName(examineChannelName);
        return smsExamineChannelConfigMapper.insert(examineChannelConfig);
    }

    /**
     * 审核流程删除
     *
     * @param examineChannelId 审核流程id
     * @return 1 删除成功 0 删除失败
     */
    public int deleteExamineChannel(String examineChannelId) {
        // Removes only the channel row; the reviewer records named in its auditor string stay in
        // place.
        return smsExamineChannelConfigMapper.deleteByPrimaryKey(examineChannelId);
    }

    /**
     * 根据审核人员查询所拥有的审核流程
     *
     * @param persenalId 审核人员id
     * @return 审核流程列表
     */
    public List<SmsExamineChannelConfig> queryExamineChannelByPersenal(String persenalId) {
        SmsExamineChannelConfigExample example = new SmsExamineChannelConfigExample();
        // The id is wrapped in % so it matches anywhere in the joined string: id "12" also matches
        // a row holding "112,34". The split below then keeps only rows such as "12,34" that
        // contain exactly "12".
        example.createCriteria().andExamineChannelAuditorLike("%" + persenalId + "%");
        // 审核人员以逗号连接，模糊查询后按完整的id筛选
        return smsExamineChannelConfigMapper.selectByExample(example).stream()
            .filter(config -> Arrays.asList(config.getExamineChannelAuditor().split(",")).contains(persenalId))
            .collect(Collectors.toList());
    }

    /**
     * 所有审核流程列表
     *
     * @return 审核流程列表
     */
    public List<SmsExamineChannelConfig> queryExamineChannelList() {
        // No criteria, so every channel row is returned.
        return smsExamineChannelConfigMapper.selectByExample(new SmsExamineChannelConfigExample());
    }

    /**
     * 更新审核流程的名称
     *
     * @param examineChannelId   流程id
     * @param examineChannelName 流程名称
     */
    public int updateExamineChannelName(String examineChannelId, String examineChannelName) {
        SmsExamineChannelConfig channelConfig = new SmsExamineChannelConfig();
        channelConfig.setExamineChannelId(examineChannelId);
        channelConfig.setExamineChannelName(examineChannelName);
        // Only the id and name are set, so the selective update writes the name alone and leaves
        // the auditor string as it is. It returns 0 when no channel has this id.
        return smsExamineChannelConfigMapper.updateByPrimaryKeySelective(channelConfig);
    }

    /**
     * 审核流程审核人员
     *
     * @param examineChannelId   流程id
     * @param examineCustomerIdList 流程人员
     */
    public int updateExaminePersenal(String examineChannelId, List<String> examineCustomerIdList) {
        SmsExamineChannelConfig channelConfig = new SmsExamineChannelConfig();
        channelConfig.setExamineChannelId(examineChannelId);
        String customerIdListString = CollectionUtil.join(examineCustomerIdList, ",");
        channelConfig.setExamineChannelAuditor(customerIdListString);
        // Replaces the whole auditor string instead of merging, so any reviewer left out of the
        // list is dropped from the channel. The name is untouched because it stays null.
        return smsExamineChannelConfigMapper.updateByPrimaryKeySelective(channelConfig);
    }
}
