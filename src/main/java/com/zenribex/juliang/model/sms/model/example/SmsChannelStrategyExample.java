/*
 * Query holder for SmsChannelStrategyCriteria; the overridden hook creates a fresh, empty criteria
 * on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelStrategyCriteria;

public class SmsChannelStrategyExample extends BaseExample<SmsChannelStrategyCriteria> {
	@Override
	protected SmsChannelStrategyCriteria createCriteriaInternal() {
		return new SmsChannelStrategyCriteria();
	}
}
