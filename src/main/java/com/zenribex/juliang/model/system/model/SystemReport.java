package com.zenribex.juliang.model.system.model;

import java.time.LocalDateTime;

/**
 * Mutable row holder for a report owned by a customer: id, title, an Integer type, an Integer
 * status and a creation time. The accessors neither validate nor derive anything, so each field
 * holds exactly what was last set, or null.
 */
public class SystemReport {
	private String reportId;
	private String customerId;
	private String reportTitle;
	/**
	 * The type and the status below are separate Integer codes, and this class places no rule
	 * linking one to the other.
	 */
	private Integer reportType;
	private Integer systemReportStatus;
	private LocalDateTime createTime;

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getReportTitle() {
		return reportTitle;
	}

	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}

	public Integer getReportType() {
		return reportType;
	}

	public void setReportType(Integer reportType) {
		this.reportType = reportType;
	}

	public Integer getSystemReportStatus() {
		return systemReportStatus;
	}

	public void setSystemReportStatus(Integer systemReportStatus) {
		this.systemReportStatus = systemReportStatus;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
