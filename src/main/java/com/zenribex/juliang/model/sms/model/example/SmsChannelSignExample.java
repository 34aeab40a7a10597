/*
 * Query holder for SmsChannelSignCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignCriteria;

public class SmsChannelSignExample extends BaseExample<SmsChannelSignCriteria> {
	@Override
	protected SmsChannelSignCriteria createCriteriaInternal() {
		return new SmsChannelSignCriteria();
	}
}
