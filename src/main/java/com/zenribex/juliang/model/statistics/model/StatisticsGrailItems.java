package com.zenribex.juliang.model.statistics.model;

/**
 * Row holder linking a grail id to a monitor item id under its own id. These are the grail_id and
 * monitor_item_id columns that StatisticsGrailItemsCriteria filters on, and every field is a
 * String with unchecked accessors.
 */
public class StatisticsGrailItems {
	private String grailItemsId;
	private String grailId;
	private String monitorItemId;

	public String getGrailItemsId() {
		return grailItemsId;
	}

	public void setGrailItemsId(String grailItemsId) {
		this.grailItemsId = grailItemsId;
	}

	public String getGrailId() {
		return grailId;
	}

	public void setGrailId(String grailId) {
		this.grailId = grailId;
	}

	public String getMonitorItemId() {
		return monitorItemId;
	}

	public void setMonitorItemId(String monitorItemId) {
		this.monitorItemId = monitorItemId;
	}
}
