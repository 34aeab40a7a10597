/*
 * Chainable conditions on sign batches by id list, either included or excluded, and by name,
 * either exact or by like.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelSignBatchCriteria extends BaseCriteria<SmsChannelSignBatchCriteria> {
	public SmsChannelSignBatchCriteria andSmsChannelSignBatchIdIn(List<String> values) {
		return add("`sms_channel_sign_batch_id` in", values);
	}

	/**
	 * In SQL a row whose id is null fails not in, because a comparison with null is unknown.
	 */
	public SmsChannelSignBatchCriteria andSmsChannelSignBatchIdNotIn(List<String> values) {
		return add("`sms_channel_sign_batch_id` not in", values);
	}

	public SmsChannelSignBatchCriteria andSignBatchNameEqualTo(String value) {
		return add("`sign_batch_name` =", value);
	}

	public SmsChannelSignBatchCriteria andSignBatchNameLike(String value) {
		return add("`sign_batch_name` like", value);
	}
}
