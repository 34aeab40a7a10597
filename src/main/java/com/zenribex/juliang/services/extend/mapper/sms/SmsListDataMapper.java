/*
 * Lists, counts and per-number statistics over the send tables. Most of these are month tables
 * whose suffix dynamicMonth is read from the parameter object and pasted into the SQL text with
 * ${}. Each paged listing pairs a count with a list that shares one where fragment, and the list
 * adds the customer name by subquery. The examine flow claims filter rows into a batch, reads
 * their ids back, counts their numbers per channel and can move them to another channel. The batch
 * upserts write head rows back and leave null fields unchanged.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;

import com.zenribex.juliang.model.extend.sms.ReportDataParameters;
import com.zenribex.juliang.model.extend.sms.SmsChannelParametersForExamine;
import com.zenribex.juliang.model.extend.sms.SmsChannelStatisticsForExamine;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoExtend;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoFilterExtend;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoInterceptExtend;
import com.zenribex.juliang.model.extend.sms.SmsMobileDetail;
import com.zenribex.juliang.model.extend.sms.SmsMobileParameters;
import com.zenribex.juliang.model.extend.sms.SmsPushReport;
import com.zenribex.juliang.model.sms.model.SmsExamineQueryParameters;
import com.zenribex.juliang.model.sms.model.SmsHeadInfo;
import com.zenribex.juliang.model.sms.model.SmsHeadInfoIntercept;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoInterceptExample;
import com.zenribex.juliang.model.sms.model.example.SmsMobileDetailExample;
import com.zenribex.juliang.services.extend.mapper.send.SmsSendServicesMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 短信任务、号码明细的列表与统计。Example 的表在外层不加别名（条件里的列名不带表名），客户名称用子查询取。
 */
public interface SmsListDataMapper {
	/**
	 * Month table name; ${dynamicMonth} is resolved against the parameter object, so every
	 * statement using it needs that property set.
	 */
	String HEAD = "sms_head_info_${dynamicMonth}";
	/**
	 * Intercept table, with the same month-suffix rule as HEAD.
	 */
	String INTERCEPT = "sms_head_info_intercept_${dynamicMonth}";
	/**
	 * No month suffix, so statements on this table need no dynamicMonth.
	 */
	String FILTER = "sms_head_info_filter";
	String NAME_FROM = " where customer_info.customer_id = ";
	/**
	 * Sits between copies of the table name: select FILTER + NAME + FILTER + NAME_END + FILTER
	 * gives select sms_head_info_filter.*, (select customer_info.customer_name from customer_info
	 * where customer_info.customer_id = sms_head_info_filter.customer_id limit 1) customer_name
	 * from sms_head_info_filter.
	 */
	String NAME = ".*, (select customer_info.customer_name from customer_info" + NAME_FROM;
	/**
	 * limit 1 keeps one name when several customer rows share an id; no match gives a null
	 * customer_name.
	 */
	String NAME_END = ".customer_id limit 1) customer_name from ";
	/** 一个任务某天某发送阶段的号码明细（参数 map：smsHeadId、createDay、sendDirection、dynamicMonth） */
	String DETAIL = " from sms_mobile_detail_${dynamicMonth} d where d.sms_head_id = #{smsHeadId}"
			+ " and d.create_day = #{createDay} and d.send_direction = #{sendDirection}";
	/**
	 * Scalar subquery on the alias d, so it only fits statements that alias the detail table as d;
	 * an unknown channel_id gives a null name. In reportChannelDistribution each comparison sums
	 * as 1 or 0: statuses 0, 0, 100, 200 and 7, plus a null status with submit_response 5, give
	 * successCount 2, handleError 1, submitError 2 and getwayError 1; a null status with
	 * submit_response 0 lands in no column.
	 */
	String CHANNEL_NAME = "(select sms_channel_info.name from sms_channel_info where sms_channel_info.channel_id = d.channel_id)";
	/** 空列表不匹配任何行 */
	String HEAD_ID_IN = "<choose><when test=\"smsHeadIdList != null and smsHeadIdList.size() > 0\"> and d.sms_head_id in"
			+ "<foreach collection=\"smsHeadIdList\" item=\"id\" open=\"(\" close=\")\" separator=\",\">#{id}</foreach>"
			+ "</when><otherwise> and 1 = 0</otherwise></choose>";
	/**
	 * Finishes a statement whose prefix opens <script><choose><when>, closing those tags with do 0
	 * for an empty list. On a key clash, coalesce(values(col), col) keeps the stored value
	 * wherever the new one is null, so an item with smsHeadStatus 3 and smsContent null changes
	 * only the status; a key not yet stored is inserted as a new row.
	 */
	String UPSERT_HEAD = SmsSendServicesMapper.HEAD_COLUMNS + SmsSendServicesMapper.HEAD_VALUES
			+ " on duplicate key update customer_id = coalesce(values(customer_id), customer_id),"
			+ " sms_sign = coalesce(values(sms_sign), sms_sign), sms_content = coalesce(values(sms_content), sms_content),"
			+ " sms_head_status = coalesce(values(sms_head_status), sms_head_status),"
			+ " create_time = coalesce(values(create_time), create_time)</when><otherwise>do 0</otherwise></choose></script>";
	/**
	 * <where> drops the leading and. smsHeadId and mobile are skipped when null or empty, but
	 * createDay and sendDirection only when null; with none set, the whole month table matches.
	 */
	String MODEL_WHERE = " from sms_mobile_detail_${dynamicMonth} d<where>"
			+ "<if test=\"smsHeadId != null and smsHeadId != ''\"> and d.sms_head_id = #{smsHeadId}</if>"
			+ "<if test=\"mobile != null and mobile != ''\"> and d.mobile = #{mobile}</if>"
			+ "<if test=\"createDay != null\"> and d.create_day = #{createDay}</if>"
			+ "<if test=\"sendDirection != null\"> and d.send_direction = #{sendDirection}</if></where>";
	/**
	 * The fixed report_status test leaves out numbers without a report and opens the where clause,
	 * so each optional filter can begin with and.
	 */
	String REPORT_WHERE = " from sms_mobile_detail_${dynamicMonth} where report_status is not null"
			+ "<if test=\"customerId != null and customerId != ''\"> and customer_id = #{customerId}</if>"
			+ "<if test=\"smsHeadId != null and smsHeadId != ''\"> and sms_head_id = #{smsHeadId}</if>"
			+ "<if test=\"createDay != null\"> and create_day = #{createDay}</if>";
	/**
	 * Ends the script, so it must come last; MySQL reads limit as offset, count, so limitStart 0
	 * and limitEnd 20 give the first 20 rows, and without limitStart every row is returned.
	 */
	String LIMIT = "<if test=\"limitStart != null\"> limit #{limitStart}, #{limitEnd}</if></script>";

	/**
	 * distinct returns each task id once, however many numbers it has in that month's detail
	 * table.
	 */
	@Select("<script>select distinct sms_head_id from sms_mobile_detail_${dynamicMonth}" + BaseSqlProvider.WHERE + "</script>")
	List<String> selectHeadIdListByExample(SmsMobileDetailExample example);

	/**
	 * Shares its where fragment with getHeadInfoInterceptListData, so one example gives a total
	 * that matches its pages.
	 */
	@Select("<script>select count(*) from " + INTERCEPT + BaseSqlProvider.WHERE + "</script>")
	int getHeadInfoInterceptCount(SmsHeadInfoInterceptExample example);

	@Select("<script>select " + INTERCEPT + NAME + INTERCEPT + NAME_END + INTERCEPT + BaseSqlProvider.WHERE
			+ BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsHeadInfoInterceptExtend> getHeadInfoInterceptListData(SmsHeadInfoInterceptExample example);

	/**
	 * Same SQL as getHeadInfoListData.
	 */
	@Select("<script>select " + HEAD + NAME + HEAD + NAME_END + HEAD + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsHeadInfoExtend> queueStorageListExample(SmsHeadInfoExample example);

	@Select("<script>select count(*) from " + HEAD + BaseSqlProvider.WHERE + "</script>")
	int getHeadInfoCount(SmsHeadInfoExample example);

	@Select("<script>select " + HEAD + NAME + HEAD + NAME_END + HEAD + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsHeadInfoExtend> getHeadInfoListData(SmsHeadInfoExample example);

	@Select("<script>select count(*) from " + FILTER + BaseSqlProvider.WHERE + "</script>")
	int getHeadInfoFilterCount(SmsHeadInfoFilterExample example);

	@Select("<script>select " + FILTER + NAME + FILTER + NAME_END + FILTER + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsHeadInfoFilterExtend> getHeadInfoFilterListData(SmsHeadInfoFilterExample example);

	/**
	 * Same filters as queryModelDetail without order or limit, giving the unpaged total.
	 */
	@Select("<script>select count(*)" + MODEL_WHERE + "</script>")
	int queryModelDetailCount(SmsMobileParameters parameters);

	@Select("<script>select d.*, " + CHANNEL_NAME + " channel_name" + MODEL_WHERE + " order by d.create_time desc" + LIMIT)
	List<SmsMobileDetail> queryModelDetail(SmsMobileParameters parameters);

	@Select("<script>select count(*)" + REPORT_WHERE + "</script>")
	Integer queryReportCount(ReportDataParameters parameters);

	/**
	 * Fixed column list for push reports, newest first, paged by LIMIT.
	 */
	@Select("<script>select sms_mobile_id, sms_head_id, customer_id, mobile, report_status, create_time" + REPORT_WHERE
			+ " order by create_time desc" + LIMIT)
	List<SmsPushReport> queryReport(ReportDataParameters parameters);

	/** 号段分布：sectionName、mobileCount */
	@Select("select (select sms_section_config.section_name from sms_section_config where sms_section_config.section_id = d.section_id)"
			+ " sectionName, count(*) mobileCount" + DETAIL + " group by d.section_id")
	List<Map<String, Object>> mobileSectionCount(Map<String, Object> parameters);

	/** 提交状态分布：mobileStatus（10 为成功）、mobileCount */
	@Select("select d.mobile_status mobileStatus, count(*) mobileCount" + DETAIL + " group by d.mobile_status")
	List<Map<String, Object>> mobileCountInfo(Map<String, Object> parameters);

	/** 通道分布：name（通道名称）、mobileCount */
	@Select("select " + CHANNEL_NAME + " name, count(*) mobileCount" + DETAIL + " group by d.channel_id")
	List<Map<String, Object>> mobileChannelDistribution(Map<String, Object> parameters);

	/** 各通道的报告：report_status 0 成功，100 运营商处理错误，200 或未返回报告且提交失败为提交错误，其它为网关错误 */
	@Select("select " + CHANNEL_NAME + " name, sum(d.report_status = 0) successCount, sum(d.report_status = 100) handleError,"
			+ " sum(d.report_status = 200 or (d.report_status is null and d.submit_response <> 0)) submitError,"
			+ " sum(d.report_status not in (0, 100, 200)) getwayError" + DETAIL + " group by d.channel_id")
	List<Map<String, Object>> reportChannelDistribution(Map<String, Object> parameters);

	/** 报告状态分布：reportStatus、mobileCount，没有报告的号码不计入 */
	@Select("select d.report_status reportStatus, count(*) mobileCount" + DETAIL
			+ " and d.report_status is not null group by d.report_status")
	List<Map<String, Object>> reportCountInfo(Map<String, Object> parameters);

	/**
	 * createDay is always required, and HEAD_ID_IN turns a null or empty id list into 1 = 0, so
	 * nothing is counted and channelChangeByExamine with that list updates nothing. With the same
	 * parameters, the rows counted under a channel are the rows the change update moves from it.
	 */
	@Select("<script>select d.channel_id, " + CHANNEL_NAME + " channel_name, count(*) mobile_count"
			+ " from sms_mobile_detail_${dynamicMonth} d where d.create_day = #{createDay}" + HEAD_ID_IN
			+ "<if test=\"sendDirection != null\"> and d.send_direction = #{sendDirection}</if> group by d.channel_id</script>")
	List<SmsChannelStatisticsForExamine> queryChannelStatisticsForExamine(SmsChannelParametersForExamine parameters);

	/** 把这些任务当天的号码从 channelId 换到 changeChannelId */
	@Update("<script>update sms_mobile_detail_${dynamicMonth} d set d.channel_id = #{changeChannelId}"
			+ " where d.channel_id = #{channelId} and d.create_day = #{createDay}" + HEAD_ID_IN
			+ "<if test=\"sendDirection != null\"> and d.send_direction = #{sendDirection}</if></script>")
	int channelChangeByExamine(SmsChannelParametersForExamine parameters);

	/** 给审核流程 actionUser 下还没领取的任务打上批次，最多 examineCount 条 */
	@Update("<script>update sms_head_info_filter set examine_batch = #{examineBatch} where examine_batch is null"
			+ "<if test=\"actionUser != null and actionUser != ''\"> and action_user = #{actionUser}</if>"
			+ " order by create_time<if test=\"examineCount != null\"> limit #{examineCount}</if></script>")
	int updateSmsHeadFilterForExamine(SmsExamineQueryParameters parameters);

	/**
	 * Call after updateSmsHeadFilterForExamine with the same batch value to read the claimed ids
	 * back in claim order. That update takes only rows whose examine_batch is null, so a claimed
	 * row is skipped by later claims; an update that returned 0 leaves this list empty.
	 */
	@Select("select sms_head_id from sms_head_info_filter where examine_batch = #{batch} order by create_time")
	List<String> selectSmsHeadFilterForExamine(String batch);

	/** 按主键（sms_head_id, create_day）更新，分表月份取第一条的 dynamicMonth；字段为空的不改 */
	@Update("<script><choose><when test=\"list.size() > 0\">insert into sms_head_info_${list[0].dynamicMonth}" + UPSERT_HEAD)
	int batchUpdateSmsHeadInfo(@Param("list") List<SmsHeadInfo> list);

	/**
	 * The month comes from list[0], so an item from another month is written into the first item's
	 * table; keep each call to a single month.
	 */
	@Update("<script><choose><when test=\"list.size() > 0\">insert into sms_head_info_intercept_${list[0].dynamicMonth}" + UPSERT_HEAD)
	int batchUpdateSmsHeadInfoIntercept(@Param("list") List<SmsHeadInfoIntercept> list);

	/** 通道分组及每组的通道数 */
	@Select("select channel_group, count(*) channel_count from sms_channel_info group by channel_group order by channel_group")
	List<SmsChannelGroupInfo> queryChannelGroupList();
}
