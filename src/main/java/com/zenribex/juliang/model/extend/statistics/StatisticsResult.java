/*
 * Accumulates the counts for one group of statistics rows. The constructor takes the group's key,
 * copies from one row only the dimension columns whose flag is set, and leaves every counter at
 * zero. Callers then feed each row's charge count into the matching addition method. Names are not
 * taken from rows; they stay null until their setters are called.
 */
package com.zenribex.juliang.model.extend.statistics;

/**
 * 一个维度组合的统计结果：维度取自首行查询结果（只取开启的维度），各状态计费条数累加
 */
public class StatisticsResult {
	/**
	 * The group key, stored as given. It is not checked against the copied dimensions.
	 */
	private String statisticsKey;
	private String customerId;
	private String customerName;
	private String channelId;
	private String channelName;
	private String sectionId;
	private String sectionName;
	private String timeForDay;
	private String timeForHour;
	private String timeForMonth;
	/**
	 * Counters are primitive ints that start at 0 and only change through the addition methods,
	 * since they have no setters. A sum past Integer.MAX_VALUE wraps to a negative number.
	 */
	private int totalCount;
	private int sendSuccessCount;
	private int sendingCount;
	private int unkownCount;
	private int submitErrorCount;
	private int hanlderErrorCount;
	private int errorCount;

	public StatisticsResult(String statisticsKey, StatisticsDatabaseQueryResult row, StatisticsConditionParameter parameter) {
		this.statisticsKey = statisticsKey;
		// Dimensions whose flag is false stay null. For example, grouping by customer and day
		// leaves channelId, sectionId, timeForHour and timeForMonth null.
		if (parameter.isCustomerFlag()) {
			this.customerId = row.getCustomerId();
		}
		if (parameter.isChannelFlag()) {
			this.channelId = row.getChannelId();
		}
		if (parameter.isSectionFlag()) {
			this.sectionId = row.getSectionId();
		}
		if (parameter.isCreateTimeDaysFlag()) {
			this.timeForDay = row.getTimeForDay();
		}
		if (parameter.isCreateTimeHoursFlag()) {
			this.timeForHour = row.getTimeForHour();
		}
		if (parameter.isCreateTimeMonthsFlag()) {
			this.timeForMonth = row.getTimeForMonth();
		}
	}

	/**
	 * Turns a missing count into 0. So additionTotalCount(null) leaves totalCount unchanged, and
	 * additionTotalCount(5) on a total of 3 gives 8.
	 */
	private static int count(Integer number) {
		return number == null ? 0 : number;
	}

	/**
	 * This class never reads reportStatus or submitResponse. Which addition methods a row feeds is
	 * decided by the caller.
	 */
	public void additionTotalCount(Integer number) {
		totalCount += count(number);
	}

	public void additionSendSuccessCount(Integer number) {
		sendSuccessCount += count(number);
	}

	public void additionSendingCount(Integer number) {
		sendingCount += count(number);
	}

	public void additionUnkownCount(Integer number) {
		unkownCount += count(number);
	}

	public void additionSubmitErrorCount(Integer number) {
		submitErrorCount += count(number);
	}

	public void additionHanlderErrorCount(Integer number) {
		hanlderErrorCount += count(number);
	}

	public void additionErrorCount(Integer number) {
		errorCount += count(number);
	}

	public String getStatisticsKey() {
		return statisticsKey;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Names are the only dimension values with setters. The ids are fixed by the constructor.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getSectionId() {
		return sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getTimeForDay() {
		return timeForDay;
	}

	public String getTimeForHour() {
		return timeForHour;
	}

	public String getTimeForMonth() {
		return timeForMonth;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getSendSuccessCount() {
		return sendSuccessCount;
	}

	public int getSendingCount() {
		return sendingCount;
	}

	public int getUnkownCount() {
		return unkownCount;
	}

	public int getSubmitErrorCount() {
		return submitErrorCount;
	}

	public int getHanlderErrorCount() {
		return hanlderErrorCount;
	}

	public int getErrorCount() {
		return errorCount;
	}
}
