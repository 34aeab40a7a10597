/*
 * Returns paged lists of three record types (SmsHeadInfo and its Filter and Intercept variants),
 * each read through its own generated mapper. Every method builds an example and may add a
 * contains-style match on the SMS content column. It then hands the example and the matching
 * mapper to the shared ICommonServices paging call, so the three methods differ only in their
 * entity, criteria and mapper types.
 */
package cog.bengxiao.business.system.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.sms.model.SmsHeadInfo;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoIntercept;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoFilterCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoInterceptCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoInterceptExample;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoFilterMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoInterceptMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信号头service
 */
@Service
public class SystemHeadInfoServices {

    /**
     * Shared paging helper; each query method passes it an example and the mapper that should run
     * it.
     */
    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private SmsHeadInfoMapper smsHeadInfoMapper;

    @Autowired
    private SmsHeadInfoFilterMapper smsHeadInfoFilterMapper;

    @Autowired
    private SmsHeadInfoInterceptMapper smsHeadInfoInterceptMapper;

    /**
     * 查询短信号头列表
     *
     * @param pageNo
     * @param pageSize
     * @param content
     * @return
     */
    public DataPage<SmsHeadInfo> querySmsHeadInfo(int pageNo, int pageSize, String content) {
        SmsHeadInfoExample example = new SmsHeadInfoExample();
        SmsHeadInfoCriteria criteria = example.createCriteria();
        // With null or empty content no condition is added, so the page covers every row.
        // Otherwise the text is wrapped in %, so "abc" matches any content containing abc.
        if (StringKit.isNotEmpty(content)) {
            criteria.andSmsContentLike("%" + content + "%");
        }
        // Paging by pageNo and pageSize is left to the shared helper; this method only supplies
        // the filter and the mapper.
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsHeadInfoMapper);
    }

    /**
     * 查询短信过滤号头列表
     *
     * @param pageNo
     * @param pageSize
     * @param content
     * @return
     */
    public DataPage<SmsHeadInfoFilter> querySmsHedaInfoFilter(int pageNo, int pageSize, String content) {
        SmsHeadInfoFilterExample example = new SmsHeadInfoFilterExample();
        SmsHeadInfoFilterCriteria criteria = example.createCriteria();
        // Same optional contains-match as querySmsHeadInfo, applied to the filter records.
        if (StringKit.isNotEmpty(content)) {
            criteria.andSmsContentLike("%" + content + "%");
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsHeadInfoFilterMapper);
    }

    /**
     * 查询短信拦截号头列表
     *
     * @param pageNo
     * @param pageSize
     * @param content
     * @return
     */
    public DataPage<SmsHeadInfoIntercept> querySmsHeadInfoIntercept(int pageNo, int pageSize, String content) {
        SmsHeadInfoInterceptExample example = new SmsHeadInfoInterceptExample();
        SmsHeadInfoInterceptCriteria criteria = example.createCriteria();
        // Same optional contains-match, applied to the intercept records and run by the intercept
        // mapper.
        if (StringKit.isNotEmpty(content)) {
            criteria.andSmsContentLike("%" + content + "%");
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsHeadInfoInterceptMapper);
    }


}
