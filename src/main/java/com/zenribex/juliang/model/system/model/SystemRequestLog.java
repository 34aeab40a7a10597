package com.zenribex.juliang.model.system.model;

import java.time.LocalDateTime;

/**
 * Row holder for one logged request: log id, request name, an Integer method code, the customer id
 * and the time of the action. The accessors only copy values in and out, so any field may be null.
 */
public class SystemRequestLog {
	private String requestLogId;
	private String requestName;
	/**
	 * The method is stored as an Integer code rather than a name, so readers need the same code
	 * mapping that writers used.
	 */
	private Integer requestMethod;
	private String customerId;
	private LocalDateTime actionTime;

	public String getRequestLogId() {
		return requestLogId;
	}

	public void setRequestLogId(String requestLogId) {
		this.requestLogId = requestLogId;
	}

	public String getRequestName() {
		return requestName;
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	public Integer getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(Integer requestMethod) {
		this.requestMethod = requestMethod;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public LocalDateTime getActionTime() {
		return actionTime;
	}

	public void setActionTime(LocalDateTime actionTime) {
		this.actionTime = actionTime;
	}
}
