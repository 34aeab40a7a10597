/*
 * Builds a paged, newest-first query over SMS messages waiting to be sent. Results can be narrowed
 * by customer name, customer id, and a text that searches either the signature or the content. The
 * dynamic month is set on the example before the common service runs the count and page queries.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsHeadWaitSend;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadWaitSendCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsHeadWaitSendExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsHeadWaitSendMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述：实时短信数据，等待发送
 */
@Service
public class SmsWaitSendService {
    @Autowired
    private SmsHeadWaitSendMapper smsHeadWaitSendMapper;
    @Autowired
    private ICommonServices iCommonServices;

    /**
     * 查询客户提交待发送的短信
     */
    public DataPage<SmsHeadWaitSend> queryHeadWaitSendList(int dynamicMonth, int pageNum, int pageSize, SmsHeadWaitSend smsHeadWaitSend,String userName){
        SmsHeadWaitSendExample smsHeadWaitSendExample=new SmsHeadWaitSendExample();
        SmsHeadWaitSendCriteria criteria=smsHeadWaitSendExample.createCriteria();
        if (StringKit.isNotEmpty(userName)){
            // the name is placed inside a SQL string literal, so escape it
            String escapedUserName=userName.replace("\\","\\\\").replace("'","''");
            // Filters by customer name through a subquery on customer_info rather than a join,
            // matching the name as a substring.
            String criterion="`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%"+escapedUserName+"%')";
            criteria.addCriterion(criterion);
        }
        smsHeadWaitSendExample.setDynamicMonth(dynamicMonth);
        if (StringKit.isNotEmpty(smsHeadWaitSend.getCustomerId())){
            criteria.andCustomerIdEqualTo(smsHeadWaitSend.getCustomerId());
        }
        if (StringKit.isNotEmpty(smsHeadWaitSend.getSmsContent())){
            int startIndex = smsHeadWaitSend.getSmsContent().indexOf("【");
            int endIndex = smsHeadWaitSend.getSmsContent().indexOf("】");
            // Text that starts with 【 and has a closing 】 after at least one character is searched
            // as a signature. For example, 【ab】x gives start 0 and end 3, so the sign column is
            // matched, while x【ab】 gives start 1 and falls back to the content column.
            if (startIndex==0 && endIndex>1){
                criteria.andSmsSignLike("%"+smsHeadWaitSend.getSmsContent()+"%");
            }else {
                criteria.andSmsContentLike("%"+smsHeadWaitSend.getSmsContent()+"%");
            }
        }
        smsHeadWaitSendExample.setOrderByClause("create_time desc");
        return iCommonServices.queryForDataPage(pageNum,pageSize,smsHeadWaitSendExample,smsHeadWaitSendMapper);
    }
}
