/*
 * Thin create, read, update and delete layer over reviewer config rows, where each method makes
 * one mapper call and returns its result unchanged. Unlike
 * SmsExamineConfigService.addExaminePersenal, the add here does not check for an existing row with
 * the same auditor, so callers decide how duplicates are handled. Updates are selective, so null
 * fields on the passed object leave their columns as they are.
 */
package cog.bengxiao.business.sms.services;

import com.zenribex.juliang.model.sms.model.SmsExaminePersonalConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePersonalConfigExample;
import com.zenribex.juliang.services.sms.mapper.SmsExaminePersonalConfigMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsExaminePersonalConfigService {

    @Autowired
    private SmsExaminePersonalConfigMapper smsExaminePersonalConfigMapper;

    public SmsExaminePersonalConfig querySmsExaminePersonalConfig(String id) {
        return smsExaminePersonalConfigMapper.selectByPrimaryKey(id);
    }

    public List<SmsExaminePersonalConfig> querySmsExaminePersonalConfigList() {
        return smsExaminePersonalConfigMapper.selectByExample(new SmsExaminePersonalConfigExample());
    }

    public Integer addSmsExaminePersonalConfig(SmsExaminePersonalConfig smsExaminePersonalConfig) {
        return smsExaminePersonalConfigMapper.insert(smsExaminePersonalConfig);
    }

    public Integer updateSmsExaminePersonalConfig(SmsExaminePersonalConfig smsExaminePersonalConfig) {
        return smsExaminePersonalConfigMapper.updateByPrimaryKeySelective(smsExaminePersonalConfig);
    }

    public Integer deleteSmsExaminePersonalConfig(String id) {
        return smsExaminePersonalConfigMapper.deleteByPrimaryKey(id);
    }

    /**
     * Matches the reviewer primary key column with one IN criterion, so every listed row goes in a
     * single delete and only rows that existed are counted.
     */
    public Integer deleteSmsExaminePersonalConfigList(List<String> id) {
        SmsExaminePersonalConfigExample examinePersonalExample = new SmsExaminePersonalConfigExample();
        examinePersonalExample.createCriteria().andExaminePersonalIdIn(id);
        return smsExaminePersonalConfigMapper.deleteByExample(examinePersonalExample);
    }
}
