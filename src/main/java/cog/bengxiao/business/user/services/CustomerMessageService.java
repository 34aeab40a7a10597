/*
 * Lists, filters, adds, deletes and updates the status of customer messages. Both listing methods
 * build an example from optional conditions, then pass it with the mapper to
 * ICommonServices.queryForDataPage, which does the paging. getAllCustomerMessage sorts by
 * message_time descending. getCustomerMessage adds content and time-range filters but sets no
 * order clause. Deletion and status updates both target a set of message ids through an IN
 * condition.
 */
package cog.bengxiao.business.user.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerMessage;
import com.zenribex.juliang.model.customer.model.criteria.CustomerMessageCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerMessageExample;
import com.zenribex.juliang.services.customer.mapper.CustomerMessageMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerMessageService {

    @Autowired
    private CustomerMessageMapper customerMessageMapper;

    @Autowired
    private ICommonServices iCommonServices;

    /**
     * @description 根据限定条件查询用户消息
     * @param customerMessage
     * @return
     */
    public DataPage<CustomerMessage> getAllCustomerMessage(int pageNo, int pageSize,
            CustomerMessage customerMessage) {
        CustomerMessageExample customerMessageExample = new CustomerMessageExample();
        customerMessageExample.setOrderByClause("message_time DESC");
        CustomerMessageCriteria customerMessageCriteria = customerMessageExample.createCriteria();
        // The customer and status filters are both optional. A null status adds no condition, so
        // messages of every status are returned.
        if (StringKit.isNotEmpty(customerMessage.getCustomerId())) {
            customerMessageCriteria.andCustomerIdEqualTo(customerMessage.getCustomerId());
        }

        if (customerMessage.getMessageStatus() != null) {
            customerMessageCriteria.andMessageStatusEqualTo(customerMessage.getMessageStatus());
        }
        // 返回查询结果
        return iCommonServices.queryForDataPage(pageNo, pageSize, customerMessageExample,
                customerMessageMapper);

    }

    /**
     * @description 查询用户消息
     * @param customerMessage
     * @return
     * @throws Exception
     */

    public DataPage<CustomerMessage> getCustomerMessage(int pageNO, int pageSize, String beginTime,
            String endTime, CustomerMessage customerMessage) throws Exception {

        CustomerMessageExample customerMessageExample = new CustomerMessageExample();
        CustomerMessageCriteria customerMessageCriteria = customerMessageExample.createCriteria();
        // 消息内容
        if (StringKit.isNotEmpty(customerMessage.getMessageContent())) {
            // The content is wrapped in % on both sides for a substring match. Any % or _ inside
            // the input also acts as an SQL LIKE wildcard.
            customerMessageCriteria.andMessageContentLike(
                    "%" + customerMessage.getMessageContent() + "%");
        }
        // 消息状态
        if (customerMessage.getMessageStatus() != null) {
            customerMessageCriteria.andMessageStatusEqualTo(customerMessage.getMessageStatus());
        }
        // 用户代码
        if (StringKit.isNotEmpty(customerMessage.getCustomerId())) {
            customerMessageCriteria.andCustomerIdEqualTo(customerMessage.getCustomerId());
        }
        // 时间条件
        if (StringKit.isNotEmpty(beginTime)) {
            LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeAll(beginTime, endTime);
            if (timeRange != null) {
                // SQL BETWEEN includes both ends, so messages stamped exactly at either bound are
                // returned.
                customerMessageCriteria.andMessageTimeBetween(timeRange[0], timeRange[1]);
            }
        }
        return iCommonServices.queryForDataPage(pageNO, pageSize, customerMessageExample,
                customerMessageMapper);
    }

    /**
     * @description 删除用户消息
     * @param customerMessageId
     * @return
     */
    public int deleteCoustomerMsg(List<String> customerMessageId) {
        CustomerMessageExample customerMessageExample = new CustomerMessageExample();
        CustomerMessageCriteria customerMessageCriteria = customerMessageExample.createCriteria();
        // Deletes every message whose id is in the list and returns the mapper's affected-row
        // count.
        customerMessageCriteria.andMessageIdIn(customerMessageId);
        return customerMessageMapper.deleteByExample(customerMessageExample);
    }

    /**
     * @description 修改用户消息阅读状态
     * @param customerMessage
     * @param messageIdList
     * @return
     */
    public int updateCoustomerStatus(CustomerMessage customerMessage, List<String> messageIdList) {
        CustomerMessageExample customerMessageExample = new CustomerMessageExample();
        CustomerMessageCriteria customerMessageCriteria = customerMessageExample.createCriteria();
        // Writes only the non-null fields of customerMessage to every message in the id list. For
        // example, setting only messageStatus changes the read status of the whole batch.
        customerMessageCriteria.andMessageIdIn(messageIdList);
        return customerMessageMapper.updateByExampleSelective(customerMessage, customerMessageExample);
    }


    /**
     * @description 添加用户消息
     * @param customerMessage
     * @return
     */
    public int addCustomerInfo(CustomerMessage customerMessage) {

        // Selective insert: fields left null on the message are not written.
        return customerMessageMapper.insertSelective(customerMessage);
    }

}
