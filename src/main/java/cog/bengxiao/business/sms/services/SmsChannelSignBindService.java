/*
 * Reads and writes channel-to-sign binding rows through the injected mapper, building
 * example/criteria objects to filter by channel id. The paged lookup goes through the shared
 * common-services helper, while the other queries, the insert and the deletes call the mapper
 * directly.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.sms.model.SmsChannelSignBind;
import com.zenribex.juliang.model.sms.model.SmsChannelSignBindKey;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignBindCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignBindExample;
import com.zenribex.juliang.services.sms.mapper.SmsChannelSignBindMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsChannelSignBindService {

    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private SmsChannelSignBindMapper smsChannelSignBindMapper;


    /**
     * Only channelId from the probe object is used as a filter; when it is null the criteria stays
     * empty, so all bindings are paged. The probe itself must not be null.
     */
    public DataPage<SmsChannelSignBind> getSmsChannelSignBind(int pageNo, int pageSize, SmsChannelSignBind smsChannelSignBind) {
        SmsChannelSignBindExample example = new SmsChannelSignBindExample();
        SmsChannelSignBindCriteria criteria = example.createCriteria();
        if (smsChannelSignBind.getChannelId() != null) {
            criteria.andChannelIdEqualTo(smsChannelSignBind.getChannelId());
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsChannelSignBindMapper);
    }


    /**
     * Returns the mapper's affected-row count, 0 when no row matches the key.
     */
    public int deleteSmschannelSignBind(SmsChannelSignBindKey smsChannelSignBindKey) {
        return smsChannelSignBindMapper.deleteByPrimaryKey(smsChannelSignBindKey);
    }


    public int addSmschannelSignBind(SmsChannelSignBind smsChannelSignBind) {
        // Overwrites any caller-supplied bindStatus with 1 before inserting.
        smsChannelSignBind.setBindStatus(1);
        return smsChannelSignBindMapper.insert(smsChannelSignBind);
    }


    /**
     * Unlike the paged overload, channelId goes straight into the criteria with no null check.
     */
    public List<SmsChannelSignBind> getSmsChannelSignBind(Integer channelId) {
        SmsChannelSignBindExample example = new SmsChannelSignBindExample();
        SmsChannelSignBindCriteria criteria = example.createCriteria();
        criteria.andChannelIdEqualTo(channelId);
        return smsChannelSignBindMapper.selectByExample(example);

    }

    public SmsChannelSignBind getSmsChannelSignBind(SmsChannelSignBindKey smsChannelSignBindKey) {
        return smsChannelSignBindMapper.selectByPrimaryKey(smsChannelSignBindKey);

    }


    /**
     * Removes the bindings of all listed channels in one delete and returns the number of rows
     * removed.
     */
    public Integer deleteBind(List<Integer> channelIds) {
        SmsChannelSignBindExample example = new SmsChannelSignBindExample();
        SmsChannelSignBindCriteria criteria = example.createCriteria();
        criteria.andChannelIdIn(channelIds);
        return smsChannelSignBindMapper.deleteByExample(example);
    }
}
