package com.zenribex.juliang.model.system.model;

/**
 * Row holder for a mark entry: an Integer id, a String key, two String values and an Integer type.
 * The accessors copy values in and out with no checks, so any field may be null.
 */
public class SystemMark {
	private Integer markId;
	private String markKey;
	private String markValue;
	/**
	 * A second value kept alongside markValue under the same key; which one a reader uses is
	 * decided outside this class.
	 */
	private String markServicesValue;
	private Integer markType;

	public Integer getMarkId() {
		return markId;
	}

	public void setMarkId(Integer markId) {
		this.markId = markId;
	}

	public String getMarkKey() {
		return markKey;
	}

	public void setMarkKey(String markKey) {
		this.markKey = markKey;
	}

	public String getMarkValue() {
		return markValue;
	}

	public void setMarkValue(String markValue) {
		this.markValue = markValue;
	}

	public String getMarkServicesValue() {
		return markServicesValue;
	}

	public void setMarkServicesValue(String markServicesValue) {
		this.markServicesValue = markServicesValue;
	}

	public Integer getMarkType() {
		return markType;
	}

	public void setMarkType(Integer markType) {
		this.markType = markType;
	}
}
