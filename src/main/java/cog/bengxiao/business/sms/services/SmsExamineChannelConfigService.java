/*
 * Thin create, read, update and delete layer over the review channel config mapper, where each
 * method makes exactly one mapper call and returns its result unchanged. Lookups and single
 * deletes go by primary key. The list query passes an example with no criteria, so it matches
 * every row. Updates are selective, so null fields on the passed object leave their columns as
 * they are.
 */
package cog.bengxiao.business.sms.services;

import com.zenribex.juliang.model.sms.model.SmsExamineChannelConfig;
import com.zenribex.juliang.model.sms.model.example.SmsExamineChannelConfigExample;
import com.zenribex.juliang.services.sms.mapper.SmsExamineChannelConfigMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsExamineChannelConfigService {

    @Autowired
    private SmsExamineChannelConfigMapper smsExamineChannelConfigMapper;

    public SmsExamineChannelConfig querySmsExamineChannelConfig(String id) {
        return smsExamineChannelConfigMapper.selectByPrimaryKey(id);
    }

    public List<SmsExamineChannelConfig> querySmsExamineChannelConfigList() {
        return smsExamineChannelConfigMapper.selectByExample(new SmsExamineChannelConfigExample());
    }

    public Integer addSmsExamineChannelConfig(SmsExamineChannelConfig smsExamineChannelConfig) {
        return smsExamineChannelConfigMapper.insert(smsExamineChannelConfig);
    }

    public Integer updateSmsExamineChannelConfig(SmsExamineChannelConfig smsExamineChannelConfig) {
        return smsExamineChannelConfigMapper.updateByPrimaryKeySelective(smsExamineChannelConfig);
    }

    public Integer deleteSmsExamineChannelConfig(String id) {
        return smsExamineChannelConfigMapper.deleteByPrimaryKey(id);
    }

    /**
     * Builds one IN criterion over the channel id column so every listed row goes in a single
     * delete; ids with no row add nothing to the returned count.
     */
    public Integer deleteSmsExamineChannelConfigList(List<String> id) {
        SmsExamineChannelConfigExample examineChannelExample = new SmsExamineChannelConfigExample();
        examineChannelExample.createCriteria().andExamineChannelIdIn(id);
        return smsExamineChannelConfigMapper.deleteByExample(examineChannelExample);
    }
}
