/*
 * Chainable conditions on template properties: the name by like and the tag by a list, both handed
 * to the inherited add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsContentTempletPropertiesCriteria extends BaseCriteria<SmsContentTempletPropertiesCriteria> {
	public SmsContentTempletPropertiesCriteria andPropertyNameLike(String value) { return add("`property_name` like", value); }
	public SmsContentTempletPropertiesCriteria andPropertyTagIn(List<String> values) { return add("`property_tag` in", values); }
}
