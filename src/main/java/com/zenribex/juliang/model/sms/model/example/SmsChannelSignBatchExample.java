/*
 * Query holder for SmsChannelSignBatchCriteria; the overridden hook creates a fresh, empty
 * criteria on every call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignBatchCriteria;

public class SmsChannelSignBatchExample extends BaseExample<SmsChannelSignBatchCriteria> {
	@Override
	protected SmsChannelSignBatchCriteria createCriteriaInternal() {
		return new SmsChannelSignBatchCriteria();
	}
}
