/*
 * Adds no conditions of its own, so only what BaseCriteria provides is available, typed to this
 * class.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SmsInternationalPriceCriteria extends BaseCriteria<SmsInternationalPriceCriteria> {
}
