/*
 * Sums charging_number from one monthly sms_mobile_detail table, grouped by the dimension and time
 * flags set on the parameter plus report_status and submit_response. DIMENSIONS is spliced into
 * both select and group by, and TIMES repeats the date aliases in group by, so each enabled flag
 * adds the same column to both.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import com.zenribex.juliang.model.extend.statistics.StatisticsConditionParameter;
import com.zenribex.juliang.model.extend.statistics.StatisticsDatabaseQueryResult;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/** 发送统计：当月号码明细的计费条数，按开启的维度及报告状态、提交结果分组 */
public interface SmsSendStatisticsMapper {
	/**
	 * Each fragment ends with ", " so the fixed columns that follow stay valid when any subset of
	 * flags is on.
	 */
	String DIMENSIONS = "<if test=\"customerFlag\">customer_id, </if>"
			+ "<if test=\"channelFlag\">channel_id, </if>"
			+ "<if test=\"sectionFlag\">section_id, </if>";
	/**
	 * These are only the aliases; the select defines them through date_format.
	 */
	String TIMES = "<if test=\"createTimeDaysFlag\">time_for_day, </if>"
			+ "<if test=\"createTimeHoursFlag\">time_for_hour, </if>"
			+ "<if test=\"createTimeMonthsFlag\">time_for_month, </if>";

	/**
	 * With customerFlag and createTimeDaysFlag set, the query groups by customer_id, time_for_day,
	 * report_status and submit_response. ${dynamicMonth} is pasted into the table name as text.
	 * Both time bounds are inclusive, and coalesce turns a NULL sum into 0.
	 */
	@Select("<script>select " + DIMENSIONS
			+ "<if test=\"createTimeDaysFlag\">date_format(create_time, '%Y-%m-%d') time_for_day, </if>"
			+ "<if test=\"createTimeHoursFlag\">date_format(create_time, '%Y-%m-%d %H') time_for_hour, </if>"
			+ "<if test=\"createTimeMonthsFlag\">date_format(create_time, '%Y-%m') time_for_month, </if>"
			+ "report_status, submit_response, coalesce(sum(charging_number), 0) charging_number"
			+ " from sms_mobile_detail_${dynamicMonth}<where>"
			+ "<if test=\"customerId != null and customerId != ''\"> and customer_id = #{customerId}</if>"
			+ "<if test=\"beginTime != null\"> and create_time &gt;= #{beginTime}</if>"
			+ "<if test=\"endTime != null\"> and create_time &lt;= #{endTime}</if>"
			+ "</where> group by " + DIMENSIONS + TIMES + "report_status, submit_response</script>")
	List<StatisticsDatabaseQueryResult> smsSendStatisticsByDatabase(StatisticsConditionParameter parameter);
}
