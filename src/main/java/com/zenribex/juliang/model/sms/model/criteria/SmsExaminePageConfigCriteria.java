/*
 * Offers one chainable condition, selecting review page config rows whose id is in the given list.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsExaminePageConfigCriteria extends BaseCriteria<SmsExaminePageConfigCriteria> {
	public SmsExaminePageConfigCriteria andExaminePageIdIn(List<String> values) { return add("`examine_page_id` in", values); }
}
