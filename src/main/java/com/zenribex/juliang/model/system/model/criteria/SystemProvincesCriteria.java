/*
 * Declares no filters of its own, so only what BaseCriteria offers can narrow province queries.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

public class SystemProvincesCriteria extends BaseCriteria<SystemProvincesCriteria> {
}
