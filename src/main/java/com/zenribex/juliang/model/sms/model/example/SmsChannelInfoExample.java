/*
 * Query holder for SmsChannelInfoCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelInfoCriteria;

public class SmsChannelInfoExample extends BaseExample<SmsChannelInfoCriteria> {
	@Override
	protected SmsChannelInfoCriteria createCriteriaInternal() {
		return new SmsChannelInfoCriteria();
	}
}
