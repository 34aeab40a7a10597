/*
 * Persists an SMS send record and returns paged push reports. saveSmsDataModel routes the generic
 * header to one of three header mappers by its runtime type, then inserts each mobile detail row,
 * all inside one transaction. querySmsPushReportByPage first counts the matching report rows and
 * lets DataPage derive the page bounds from that count. Only then does it run the row query, with
 * those bounds written into the parameter object.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.ReportDataParameters;
import com.zenribex.juliang.model.extend.sms.SmsInsertDataModel;
import com.zenribex.juliang.model.extend.sms.SmsPushReport;
import com.zenribex.juliang.model.sms.model.SmsHeadInfo;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoFilter;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoIntercept;
import com.zenribex.juliang.model.sms.model.SmsMobileDetail;
import com.zenribex.juliang.services.extend.mapper.sms.SmsListDataMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoFilterMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoInterceptMapper;
import com.zenribex.juliang.services.sms.mapper.SmsHeadInfoMapper;
import com.zenribex.juliang.services.sms.mapper.SmsMobileDetailMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SmsSendDataServices {
    @Autowired
    private SmsHeadInfoMapper smsHeadInfoMapper;
    @Autowired
    private SmsHeadInfoFilterMapper smsHeadInfoFilterMapper;
    @Autowired
    private SmsHeadInfoInterceptMapper smsHeadInfoInterceptMapper;
    @Autowired
    private SmsListDataMapper smsListDataMapper;
    @Autowired
    private SmsMobileDetailMapper smsMobileDetailMapper;

    /**
     * Runs in one Spring transaction, so a runtime exception from any insert rolls back the header
     * and any detail rows written before it.
     */
    @Transactional
    public <T> int saveSmsDataModel(SmsInsertDataModel<T> smsSendModel) {
        // The result counts rows attempted, not row counts reported by the mappers: a header plus
        // three mobile details gives 4.
        int returnResult = 0;
        T smsHeadInfo = smsSendModel.getSmsHeadInfo();
        if (smsHeadInfo != null) {
            if (smsHeadInfo instanceof SmsHeadInfo) {
                smsHeadInfoMapper.insertSelective((SmsHeadInfo) smsHeadInfo);
            } else if (smsHeadInfo instanceof SmsHeadInfoFilter) {
                smsHeadInfoFilterMapper.insertSelective((SmsHeadInfoFilter) smsHeadInfo);
            } else if (smsHeadInfo instanceof SmsHeadInfoIntercept) {
                smsHeadInfoInterceptMapper.insertSelective((SmsHeadInfoIntercept) smsHeadInfo);
            }
            // Incremented for any non-null header, including one that matches none of the three
            // types above and so reaches no mapper.
            returnResult++;
        }
        List<SmsMobileDetail> mobileList = smsSendModel.getMobileInfoList();
        if (mobileList != null && mobileList.size() > 0) {
            for (SmsMobileDetail smsMobileInfo : mobileList) {
                smsMobileDetailMapper.insertSelective(smsMobileInfo);
            }
            returnResult += mobileList.size();
        }
        return returnResult;
    }

    public DataPage<SmsPushReport> querySmsPushReportByPage(int pageNo, int pageSize, ReportDataParameters reportDataParameters) {
        Integer count = smsListDataMapper.queryReportCount(reportDataParameters);
        DataPage<SmsPushReport> returnPage = new DataPage<>(pageNo, pageSize);
        returnPage.initPageInfo(count);
        // Rows are fetched only when something matched and the requested page exists; otherwise
        // the page keeps its count information but no list data is set.
        if (count > 0 && pageNo <= returnPage.getTotalPageCount()) {
            // The bounds are written into the caller's parameter object, which is then passed to
            // the row query.
            reportDataParameters.setLimitStart(returnPage.getBegin());
            reportDataParameters.setLimitEnd(returnPage.getEnd());
            returnPage.setListData(smsListDataMapper.queryReport(reportDataParameters));
        }
        return returnPage;
    }

}
