/*
 * Query holder for SmsChannelSignBindCriteria; the overridden hook creates a fresh, empty criteria
 * on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignBindCriteria;

public class SmsChannelSignBindExample extends BaseExample<SmsChannelSignBindCriteria> {
	@Override
	protected SmsChannelSignBindCriteria createCriteriaInternal() {
		return new SmsChannelSignBindCriteria();
	}
}
