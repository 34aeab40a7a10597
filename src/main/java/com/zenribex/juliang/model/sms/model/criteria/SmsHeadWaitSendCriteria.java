/*
 * Builds conditions on the customer id, sign and content columns. Each method passes its column,
 * operator and value to the inherited add and returns this type for chaining.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SmsHeadWaitSendCriteria extends BaseCriteria<SmsHeadWaitSendCriteria> {
	public SmsHeadWaitSendCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SmsHeadWaitSendCriteria andSmsSignLike(String value) { return add("`sms_sign` like", value); }
	public SmsHeadWaitSendCriteria andSmsContentLike(String value) { return add("`sms_content` like", value); }
}
