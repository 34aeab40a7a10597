/*
 * Maps one status value to a group, a description and a numeric type, held as plain mutable fields
 * with no lookup logic of their own.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 状态报告说明
 */
public class SmsStatusDesc {
	private String smsStatusId;
	/**
	 * The raw status value is a string, so it compares by exact text, case included.
	 */
	private String smsStatusValue;
	private String smsStatusGroup;
	private String smsStatusDesc;
	/**
	 * Boxed Integer, null until set, and the only field that is not a string.
	 */
	private Integer smsStatusType;

	public String getSmsStatusId() {
		return smsStatusId;
	}

	public void setSmsStatusId(String smsStatusId) {
		this.smsStatusId = smsStatusId;
	}

	public String getSmsStatusValue() {
		return smsStatusValue;
	}

	public void setSmsStatusValue(String smsStatusValue) {
		this.smsStatusValue = smsStatusValue;
	}

	public String getSmsStatusGroup() {
		return smsStatusGroup;
	}

	public void setSmsStatusGroup(String smsStatusGroup) {
		this.smsStatusGroup = smsStatusGroup;
	}

	public String getSmsStatusDesc() {
		return smsStatusDesc;
	}

	public void setSmsStatusDesc(String smsStatusDesc) {
		this.smsStatusDesc = smsStatusDesc;
	}

	public Integer getSmsStatusType() {
		return smsStatusType;
	}

	public void setSmsStatusType(Integer smsStatusType) {
		this.smsStatusType = smsStatusType;
	}
}
