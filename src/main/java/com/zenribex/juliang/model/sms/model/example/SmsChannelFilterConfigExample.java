/*
 * Query holder typed to SmsChannelFilterConfigCriteria; its overridden hook returns a new, empty
 * criteria of that type on each call.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelFilterConfigCriteria;

public class SmsChannelFilterConfigExample extends BaseExample<SmsChannelFilterConfigCriteria> {
	@Override
	protected SmsChannelFilterConfigCriteria createCriteriaInternal() {
		return new SmsChannelFilterConfigCriteria();
	}
}
