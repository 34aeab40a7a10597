/*
 * Chainable conditions on auditor rows by id list or by exact auditor string, the same fields
 * SmsExaminePersonalConfig holds.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsExaminePersonalConfigCriteria extends BaseCriteria<SmsExaminePersonalConfigCriteria> {
	public SmsExaminePersonalConfigCriteria andExaminePersonalIdIn(List<String> values) { return add("`examine_personal_id` in", values); }
	public SmsExaminePersonalConfigCriteria andExaminePersonalAuditorEqualTo(String value) { return add("`examine_personal_auditor` =", value); }
}
