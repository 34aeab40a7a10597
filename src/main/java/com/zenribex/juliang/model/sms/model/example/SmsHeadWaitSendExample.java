/*
 * Query holder for SmsHeadWaitSendCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsHeadWaitSendCriteria;

public class SmsHeadWaitSendExample extends BaseExample<SmsHeadWaitSendCriteria> {
	@Override
	protected SmsHeadWaitSendCriteria createCriteriaInternal() {
		return new SmsHeadWaitSendCriteria();
	}
}
