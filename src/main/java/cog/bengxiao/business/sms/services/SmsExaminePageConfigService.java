/*
 * Spring service that reads and writes examine-page configuration records by handing each call
 * straight to an injected mapper, adding no checks or caching of its own. Single records are
 * addressed by their string id, while the list delete matches on the examine page id instead.
 */
package cog.bengxiao.business.sms.services;

import com.zenribex.juliang.model.sms.model.SmsExaminePageConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExaminePageConfigExample;
import com.zenribex.juliang.services.sms.mapper.SmsExaminePageConfigMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsExaminePageConfigService {

    @Autowired
    private SmsExaminePageConfigMapper smsExaminePageConfigMapper;

    public SmsExaminePageConfig querySmsExaminePageConfig(String id) {
        return smsExaminePageConfigMapper.selectByPrimaryKey(id);
    }

    public List<SmsExaminePageConfig> querySmsExaminePageConfigList() {
        // An example object with no criteria adds no filter, so this returns every configuration
        // row.
        return smsExaminePageConfigMapper.selectByExample(new SmsExaminePageConfigExample());
    }

    public Integer addSmsExaminePageConfig(SmsExaminePageConfig smsExaminePageConfig) {
        return smsExaminePageConfigMapper.insert(smsExaminePageConfig);
    }

    public Integer updateSmsExaminePageConfig(SmsExaminePageConfig smsExaminePageConfig) {
        // Uses the mapper's selective update rather than a full update, so callers should pass the
        // record with its id set.
        return smsExaminePageConfigMapper.updateByPrimaryKeySelective(smsExaminePageConfig);
    }

    public Integer deleteSmsExaminePageConfig(String id) {
        return smsExaminePageConfigMapper.deleteByPrimaryKey(id);
    }

    public Integer deleteSmsExaminePageConfigList(List<String> id) {
        SmsExaminePageConfigExample examinePageConfigExample = new SmsExaminePageConfigExample();
        // Matches rows whose examine page id is in the given list, not their primary key, so one
        // page id can remove several configuration rows.
        examinePageConfigExample.createCriteria().andExaminePageIdIn(id);
        return smsExaminePageConfigMapper.deleteByExample(examinePageConfigExample);
    }
}
