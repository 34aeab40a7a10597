/*
 * Plain bean for one review page setting: an id, a name, three parameter strings and a creation
 * time. It has no logic, and each field stays null until set.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 通用审核页面的参数配置
 */
public class SmsExaminePageConfig {
	private String examinePageId;
	private String examinePageName;
	/**
	 * The customer, channel and tag parameters are each a single string. Their inner format is not
	 * parsed or checked here, so the code that reads them must agree on it.
	 */
	private String customerParameters;
	private String channelParameters;
	private String tagParameters;
	/**
	 * The creation time is stored as set. No default, such as the current time, is applied.
	 */
	private LocalDateTime createTime;

	public String getExaminePageId() {
		return examinePageId;
	}

	public void setExaminePageId(String examinePageId) {
		this.examinePageId = examinePageId;
	}

	public String getExaminePageName() {
		return examinePageName;
	}

	public void setExaminePageName(String examinePageName) {
		this.examinePageName = examinePageName;
	}

	public String getCustomerParameters() {
		return customerParameters;
	}

	public void setCustomerParameters(String customerParameters) {
		this.customerParameters = customerParameters;
	}

	public String getChannelParameters() {
		return channelParameters;
	}

	public void setChannelParameters(String channelParameters) {
		this.channelParameters = channelParameters;
	}

	public String getTagParameters() {
		return tagParameters;
	}

	public void setTagParameters(String tagParameters) {
		this.tagParameters = tagParameters;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
