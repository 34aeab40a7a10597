/*
 * Builds conditions on section config columns: exact mobile, like on the name and a list of ids.
 * Each method returns this type so calls chain.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsSectionConfigCriteria extends BaseCriteria<SmsSectionConfigCriteria> {
	public SmsSectionConfigCriteria andSectionMobileEqualTo(String value) { return add("`section_mobile` =", value); }
	public SmsSectionConfigCriteria andSectionNameLike(String value) { return add("`section_name` like", value); }
	public SmsSectionConfigCriteria andSectionIdIn(List<String> values) { return add("`section_id` in", values); }
}
