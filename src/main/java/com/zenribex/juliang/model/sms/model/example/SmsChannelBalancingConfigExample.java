/*
 * Query holder typed to SmsChannelBalancingConfigCriteria; its overridden hook returns a new,
 * empty criteria of that type on each call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelBalancingConfigCriteria;

public class SmsChannelBalancingConfigExample extends BaseExample<SmsChannelBalancingConfigCriteria> {
	@Override
	protected SmsChannelBalancingConfigCriteria createCriteriaInternal() {
		return new SmsChannelBalancingConfigCriteria();
	}
}
