/*
 * Builds conditions on the received-message columns through the inherited add, which takes a
 * column, an operator and a value. Each method returns this type so calls chain.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SmsReceiveCriteria extends BaseCriteria<SmsReceiveCriteria> {
	public SmsReceiveCriteria andReceiveMsgIdIn(List<String> values) { return add("`receive_msg_id` in", values); }
	public SmsReceiveCriteria andReceiveCustomerEqualTo(String value) { return add("`receive_customer` =", value); }
	public SmsReceiveCriteria andReceiveChannelEqualTo(Integer value) { return add("`receive_channel` =", value); }
	public SmsReceiveCriteria andReceiveMobileLike(String value) { return add("`receive_mobile` like", value); }
	public SmsReceiveCriteria andSendMobileLike(String value) { return add("`send_mobile` like", value); }
	public SmsReceiveCriteria andMsgContentLike(String value) { return add("`msg_content` like", value); }
	/**
	 * receive_date is bounded by two LocalDateTime values passed to addBetween in the order given.
	 */
	public SmsReceiveCriteria andReceiveDateBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`receive_date` between", value1, value2); }
}
