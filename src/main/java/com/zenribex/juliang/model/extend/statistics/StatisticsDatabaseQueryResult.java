/*
 * Receives one grouped row from the statistics query. StatisticsResult reads only the dimension
 * columns whose flags are set in StatisticsConditionParameter, so the other columns may be left
 * null. Ids and time buckets are strings, while status, response and count are boxed integers.
 */
package com.zenribex.juliang.model.extend.statistics;

/**
 * 数据库统计的一行：所选维度 + 报告状态 + 提交结果 + 计费条数
 */
public class StatisticsDatabaseQueryResult {
	private String customerId;
	private String channelId;
	private String sectionId;
	/**
	 * The day, hour and month buckets are strings in whatever format the query returns. Nothing
	 * here parses them.
	 */
	private String timeForDay;
	private String timeForHour;
	private String timeForMonth;
	/**
	 * The status and response codes are carried for the caller to sort a row into a counter. Their
	 * meanings are not defined in this class.
	 */
	private Integer reportStatus;
	private Integer submitResponse;
	/**
	 * The charged-message count for this row. StatisticsResult's addition methods treat null as 0.
	 */
	private Integer chargingNumber;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getTimeForDay() {
		return timeForDay;
	}

	public void setTimeForDay(String timeForDay) {
		this.timeForDay = timeForDay;
	}

	public String getTimeForHour() {
		return timeForHour;
	}

	public void setTimeForHour(String timeForHour) {
		this.timeForHour = timeForHour;
	}

	public String getTimeForMonth() {
		return timeForMonth;
	}

	public void setTimeForMonth(String timeForMonth) {
		this.timeForMonth = timeForMonth;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public Integer getSubmitResponse() {
		return submitResponse;
	}

	public void setSubmitResponse(Integer submitResponse) {
		this.submitResponse = submitResponse;
	}

	public Integer getChargingNumber() {
		return chargingNumber;
	}

	public void setChargingNumber(Integer chargingNumber) {
		this.chargingNumber = chargingNumber;
	}
}
