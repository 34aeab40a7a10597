/*
 * Chainable conditions on template tags: the tag name by like and the tag key by a list, both
 * handed to the inherited add.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.util.List;

public class SmsContentTempletTagCriteria extends BaseCriteria<SmsContentTempletTagCriteria> {
	public SmsContentTempletTagCriteria andTempletTagNameLike(String value) { return add("`templet_tag_name` like", value); }
	public SmsContentTempletTagCriteria andTempletTagIn(List<String> values) { return add("`templet_tag` in", values); }
}
