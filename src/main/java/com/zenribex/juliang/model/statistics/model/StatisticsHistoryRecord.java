package com.zenribex.juliang.model.statistics.model;

import java.time.LocalDateTime;

/**
 * Mutable row holder for a saved statistics run: owner, name, the condition, dimension and item
 * used, a type code, a cost time and a creation time. The accessors only read and write fields
 * with no validation, so every field is null until set.
 */
public class StatisticsHistoryRecord {
	private String statisticsHistoryId;
	private String customerId;
	private String statisticsHistoryName;
	/**
	 * The condition, dimension and item are each kept as one opaque String, so any structure
	 * inside them is left to whatever code writes and reads them.
	 */
	private String statisticsCondition;
	/**
	 * An Integer code, and the value StatisticsHistoryRecordCriteria matches with
	 * andStatisticsTypeEqualTo; it can be null, because boxed types are used.
	 */
	private Integer statisticsType;
	private String statisticsDimension;
	private String statisticsItem;
	/**
	 * A boxed Integer whose unit the shown code does not fix.
	 */
	private Integer costTime;
	private LocalDateTime createTime;

	public String getStatisticsHistoryId() {
		return statisticsHistoryId;
	}

	public void setStatisticsHistoryId(String statisticsHistoryId) {
		this.statisticsHistoryId = statisticsHistoryId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getStatisticsHistoryName() {
		return statisticsHistoryName;
	}

	public void setStatisticsHistoryName(String statisticsHistoryName) {
		this.statisticsHistoryName = statisticsHistoryName;
	}

	public String getStatisticsCondition() {
		return statisticsCondition;
	}

	public void setStatisticsCondition(String statisticsCondition) {
		this.statisticsCondition = statisticsCondition;
	}

	public Integer getStatisticsType() {
		return statisticsType;
	}

	public void setStatisticsType(Integer statisticsType) {
		this.statisticsType = statisticsType;
	}

	public String getStatisticsDimension() {
		return statisticsDimension;
	}

	public void setStatisticsDimension(String statisticsDimension) {
		this.statisticsDimension = statisticsDimension;
	}

	public String getStatisticsItem() {
		return statisticsItem;
	}

	public void setStatisticsItem(String statisticsItem) {
		this.statisticsItem = statisticsItem;
	}

	public Integer getCostTime() {
		return costTime;
	}

	public void setCostTime(Integer costTime) {
		this.costTime = costTime;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
