/*
 * Query holder for SmsChannelBalancingCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelBalancingCriteria;

public class SmsChannelBalancingExample extends BaseExample<SmsChannelBalancingCriteria> {
	@Override
	protected SmsChannelBalancingCriteria createCriteriaInternal() {
		return new SmsChannelBalancingCriteria();
	}
}
