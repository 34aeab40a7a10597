/*
 * Extends a task row with four extra fields that callers fill for display and querying. All of
 * them are plain nullable fields with no defaults and no checks.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsHeadInfo;

/**
 * 短信任务，带客户名称、查询用的号码/企业及队列中的发送数
 */
public class SmsHeadInfoExtend extends SmsHeadInfo {
	/**
	 * The mobile and enterpriseId fields are filter inputs and are not columns of the task row
	 * inherited from the parent.
	 */
	private String mobile;
	private String enterpriseId;
	private String customerName;
	/**
	 * A boxed count, null when it is not filled, so callers that add it up must handle null.
	 */
	private Integer sendCount;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Integer getSendCount() {
		return sendCount;
	}

	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}
}
