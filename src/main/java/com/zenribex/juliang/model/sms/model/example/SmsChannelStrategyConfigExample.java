/*
 * Query holder typed to SmsChannelStrategyConfigCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelStrategyConfigCriteria;

public class SmsChannelStrategyConfigExample extends BaseExample<SmsChannelStrategyConfigCriteria> {
	@Override
	protected SmsChannelStrategyConfigCriteria createCriteriaInternal() {
		return new SmsChannelStrategyConfigCriteria();
	}
}
