/*
 * Query holder for SmsScreeningWordsCriteria; each call to the overridden hook yields a new, empty
 * criteria.
 */
package com.zenribex.juliang.model.sms.model.example;

import cog.mybatis.database.BaseExample;

import com.zenribex.juliang.model.sms.model.criteria.SmsScreeningWordsCriteria;

public class SmsScreeningWordsExample extends BaseExample<SmsScreeningWordsCriteria> {
	@Override
	protected SmsScreeningWordsCriteria createCriteriaInternal() {
		return new SmsScreeningWordsCriteria();
	}
}
