package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;

/**
 * Offers one condition, a create_time range whose two LocalDateTime bounds are passed to
 * addBetween in the order given, and returns this type for chaining.
 */
public class SystemAnnouncementCriteria extends BaseCriteria<SystemAnnouncementCriteria> {
	public SystemAnnouncementCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
}
