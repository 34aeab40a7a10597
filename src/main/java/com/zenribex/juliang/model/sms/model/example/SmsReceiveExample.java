/*
 * Query holder for SmsReceiveCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsReceiveCriteria;

public class SmsReceiveExample extends BaseExample<SmsReceiveCriteria> {
	@Override
	protected SmsReceiveCriteria createCriteriaInternal() {
		return new SmsReceiveCriteria();
	}
}
