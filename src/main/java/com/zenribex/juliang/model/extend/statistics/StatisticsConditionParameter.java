/*
 * Describes one statistics request. Six boolean switches choose which dimension columns are used,
 * and the month, customer and time window bound the data. StatisticsResult reads the switches to
 * decide which columns of a row it copies. The flags are primitives, so an unset flag is false and
 * its column is left out.
 */
package com.zenribex.juliang.model.extend.statistics;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 统计条件：按哪些维度分组（flag），以及统计范围（月份表、客户、时间段）
 */
public class StatisticsConditionParameter {
	/**
	 * Several flags may be true at once. StatisticsResult copies the column of each flag that is
	 * true and leaves the others null.
	 */
	private boolean customerFlag;
	private boolean channelFlag;
	private boolean sectionFlag;
	private boolean createTimeDaysFlag;
	private boolean createTimeHoursFlag;
	private boolean createTimeMonthsFlag;
	/** 统计的月份表，未设置时取开始时间的月份，再无则当前月 */
	private Integer dynamicMonth;
	private String customerId;
	/**
	 * The beginTime and endTime values are not checked against each other, and nothing here splits
	 * a window that spans months. Only beginTime's month feeds the table choice.
	 */
	private LocalDateTime beginTime;
	private LocalDateTime endTime;

	public boolean isCustomerFlag() {
		return customerFlag;
	}

	public void setCustomerFlag(boolean customerFlag) {
		this.customerFlag = customerFlag;
	}

	public boolean isChannelFlag() {
		return channelFlag;
	}

	public void setChannelFlag(boolean channelFlag) {
		this.channelFlag = channelFlag;
	}

	public boolean isSectionFlag() {
		return sectionFlag;
	}

	public void setSectionFlag(boolean sectionFlag) {
		this.sectionFlag = sectionFlag;
	}

	public boolean isCreateTimeDaysFlag() {
		return createTimeDaysFlag;
	}

	public void setCreateTimeDaysFlag(boolean createTimeDaysFlag) {
		this.createTimeDaysFlag = createTimeDaysFlag;
	}

	public boolean isCreateTimeHoursFlag() {
		return createTimeHoursFlag;
	}

	public void setCreateTimeHoursFlag(boolean createTimeHoursFlag) {
		this.createTimeHoursFlag = createTimeHoursFlag;
	}

	public boolean isCreateTimeMonthsFlag() {
		return createTimeMonthsFlag;
	}

	public void setCreateTimeMonthsFlag(boolean createTimeMonthsFlag) {
		this.createTimeMonthsFlag = createTimeMonthsFlag;
	}

	public Integer getDynamicMonth() {
		// An explicitly set month wins over anything derived from the time window.
		if (dynamicMonth != null) {
			return dynamicMonth;
		}
		// For example, with no month set and a beginTime in May, this returns 5 whatever endTime
		// is. With neither value set, it returns the current month.
		return beginTime != null ? beginTime.getMonthValue() : LocalDate.now().getMonthValue();
	}

	public void setDynamicMonth(Integer dynamicMonth) {
		this.dynamicMonth = dynamicMonth;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public LocalDateTime getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(LocalDateTime beginTime) {
		this.beginTime = beginTime;
	}

	public LocalDateTime getEndTime() {
		return endTime;
	}

	public void setEndTime(LocalDateTime endTime) {
		this.endTime = endTime;
	}
}
