/*
 * Conditions on messages: an id list, an exact customer, a like pattern on content, an Integer
 * status and a time range, each built through add and returned as this type.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.time.LocalDateTime;
import java.util.List;

public class CustomerMessageCriteria extends BaseCriteria<CustomerMessageCriteria> {

	public CustomerMessageCriteria andMessageIdIn(List<String> values) {
		return add("`message_id` in", values);
	}

	public CustomerMessageCriteria andCustomerIdEqualTo(String value) {
		return add("`customer_id` =", value);
	}

	public CustomerMessageCriteria andMessageContentLike(String value) {
		return add("`message_content` like", value);
	}

	public CustomerMessageCriteria andMessageStatusEqualTo(Integer value) {
		return add("`message_status` =", value);
	}

	/**
	 * SQL between includes both ends. With LocalDateTime bounds, a range ending at midnight
	 * excludes the rest of that last day.
	 */
	public CustomerMessageCriteria andMessageTimeBetween(LocalDateTime value1, LocalDateTime value2) {
		return addBetween("`message_time` between", value1, value2);
	}
}
