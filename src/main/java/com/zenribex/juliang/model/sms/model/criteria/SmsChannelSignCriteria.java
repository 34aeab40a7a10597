/*
 * Chainable conditions on channel signatures by id list, by like on the signature text and on
 * sqnumber, and by batch id, single or listed.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class SmsChannelSignCriteria extends BaseCriteria<SmsChannelSignCriteria> {
	public SmsChannelSignCriteria andChannelSginIdIn(List<String> values) {
		return add("`channel_sgin_id` in", values);
	}

	/**
	 * The value passes to add untouched, so the caller or add decides where wildcards go.
	 */
	public SmsChannelSignCriteria andSginLike(String value) {
		return add("`sgin` like", value);
	}

	public SmsChannelSignCriteria andSqnumberLike(String value) {
		return add("`sqnumber` like", value);
	}

	public SmsChannelSignCriteria andSignBatchIdEqualTo(String value) {
		return add("`sign_batch_id` =", value);
	}

	public SmsChannelSignCriteria andSignBatchIdIn(List<String> values) {
		return add("`sign_batch_id` in", values);
	}
}
