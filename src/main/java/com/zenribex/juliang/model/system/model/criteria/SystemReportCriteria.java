/*
 * Typed filters for report rows: equality on customer, type and status, in-lists on id and title,
 * and a create_time range; each returns the criteria from the inherited helpers, so calls can be
 * chained.
 */
package com.zenribex.juliang.model.system.model.criteria;

import cog.mybatis.database.BaseCriteria;

import java.time.LocalDateTime;
import java.util.List;

public class SystemReportCriteria extends BaseCriteria<SystemReportCriteria> {
	public SystemReportCriteria andCustomerIdEqualTo(String value) { return add("`customer_id` =", value); }
	public SystemReportCriteria andReportTypeEqualTo(Integer value) { return add("`report_type` =", value); }
	public SystemReportCriteria andSystemReportStatusEqualTo(Integer value) { return add("`system_report_status` =", value); }
	/**
	 * Unlike the other filters, this one uses addBetween, passing both times in the order given,
	 * so the earlier bound goes first as SQL between expects.
	 */
	public SystemReportCriteria andCreateTimeBetween(LocalDateTime value1, LocalDateTime value2) { return addBetween("`create_time` between", value1, value2); }
	public SystemReportCriteria andReportIdIn(List<String> values) { return add("`report_id` in", values); }
	public SystemReportCriteria andReportTitleIn(List<String> values) { return add("`report_title` in", values); }
}
