/*
 * Chainable conditions on review channel config: ids by list and the auditor string by like, both
 * passed to the inherited add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsExamineChannelConfigCriteria extends BaseCriteria<SmsExamineChannelConfigCriteria> {
	public SmsExamineChannelConfigCriteria andExamineChannelIdIn(List<String> values) { return add("`examine_channel_id` in", values); }
	public SmsExamineChannelConfigCriteria andExamineChannelAuditorLike(String value) { return add("`examine_channel_auditor` like", value); }
}
