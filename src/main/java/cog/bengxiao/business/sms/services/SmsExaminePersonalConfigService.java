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
    private SmsExaminePersonalConfigMapper SmsExaminePersonalConfigMapper;

    public SmsExaminePersonalConfig querySmsExaminePersonalConfig(String id) {
        return SmsExaminePersonalConfigMapper.selectByPrimaryKey(id);
    }

    public List<SmsExaminePersonalConfig> querySmsExaminePersonalConfigList() {
        return SmsExaminePersonalConfigMapper.selectByExample(new SmsExaminePersonalConfigExample());
    }

    public Integer addSmsExaminePersonalConfig(SmsExaminePersonalConfig SmsExaminePersonalConfig) {
        return SmsExaminePersonalConfigMapper.insert(SmsExaminePersonalConfig);
    }

    public Integer updateSmsExaminePersonalConfig(SmsExaminePersonalConfig SmsExaminePersonalConfig) {
        return SmsExaminePersonalConfigMapper.updateByPrimaryKeySelective(SmsExaminePersonalConfig);
    }

    public Integer deleteSmsExaminePersonalConfig(String id) {
        return SmsExaminePersonalConfigMapper.deleteByPrimaryKey(id);
    }

    public Integer deleteSmsExaminePersonalConfigList(List<String> id) {
        SmsExaminePersonalConfigExample examinePersonalExample = new SmsExaminePersonalConfigExample();
        examinePersonalExample.createCriteria().andExaminePersonalIdIn(id);
        return SmsExaminePersonalConfigMapper.deleteByExample(examinePersonalExample);
    }
}
