/*
 * Query holder for SmsChannelFilterCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelFilterCriteria;

public class SmsChannelFilterExample extends BaseExample<SmsChannelFilterCriteria> {
	@Override
	protected SmsChannelFilterCriteria createCriteriaInternal() {
		return new SmsChannelFilterCriteria();
	}
}
