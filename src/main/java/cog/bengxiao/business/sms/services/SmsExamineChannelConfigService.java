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
    private SmsExamineChannelConfigMapper SmsExamineChannelConfigMapper;

    public SmsExamineChannelConfig querySmsExamineChannelConfig(String id) {
        return SmsExamineChannelConfigMapper.selectByPrimaryKey(id);
    }

    public List<SmsExamineChannelConfig> querySmsExamineChannelConfigList() {
        return SmsExamineChannelConfigMapper.selectByExample(new SmsExamineChannelConfigExample());
    }

    public Integer addSmsExamineChannelConfig(SmsExamineChannelConfig SmsExamineChannelConfig) {
        return SmsExamineChannelConfigMapper.insert(SmsExamineChannelConfig);
    }

    public Integer updateSmsExamineChannelConfig(SmsExamineChannelConfig SmsExamineChannelConfig) {
        return SmsExamineChannelConfigMapper.updateByPrimaryKeySelective(SmsExamineChannelConfig);
    }

    public Integer deleteSmsExamineChannelConfig(String id) {
        return SmsExamineChannelConfigMapper.deleteByPrimaryKey(id);
    }

    public Integer deleteSmsExamineChannelConfigList(List<String> id) {
        SmsExamineChannelConfigExample examineChannelExample = new SmsExamineChannelConfigExample();
        examineChannelExample.createCriteria().andExamineChannelIdIn(id);
        return SmsExamineChannelConfigMapper.deleteByExample(examineChannelExample);
    }
}
