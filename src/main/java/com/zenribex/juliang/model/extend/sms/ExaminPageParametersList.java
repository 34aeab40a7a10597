/*
 * Holds a mode flag and three String lists (channel balancing ids, customer ids and templet tags)
 * that together filter a review page.
 */
package com.zenribex.juliang.model.extend.sms;

import java.util.List;

/**
 * 审核页面的筛选：selectModel 为 true 时只取列表内的，否则排除列表内的
 */
public class ExaminPageParametersList {
	/**
	 * Because this is a primitive boolean, it reads false until set and can never be null.
	 */
	private boolean selectModel;
	/**
	 * The lists start with no value, and the setters keep the caller's own list. Each may
	 * therefore be null, and later changes to the caller's list show here.
	 */
	private List<String> channelBalancingIdList;
	private List<String> customerIdList;
	private List<String> templetTagList;

	public boolean isSelectModel() {
		return selectModel;
	}

	public void setSelectModel(boolean selectModel) {
		this.selectModel = selectModel;
	}

	public List<String> getChannelBalancingIdList() {
		return channelBalancingIdList;
	}

	public void setChannelBalancingIdList(List<String> channelBalancingIdList) {
		this.channelBalancingIdList = channelBalancingIdList;
	}

	public List<String> getCustomerIdList() {
		return customerIdList;
	}

	public void setCustomerIdList(List<String> customerIdList) {
		this.customerIdList = customerIdList;
	}

	public List<String> getTempletTagList() {
		return templetTagList;
	}

	public void setTempletTagList(List<String> templetTagList) {
		this.templetTagList = templetTagList;
	}
}
