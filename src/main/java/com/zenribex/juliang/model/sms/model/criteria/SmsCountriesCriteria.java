/*
 * Declares no conditions of its own and only inherits the members of BaseCriteria.
 */
package com.zenribex.juliang.model.sms.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SmsCountriesCriteria extends BaseCriteria<SmsCountriesCriteria> {
}
