/*
 * Pairs one task object with its number details for a single write. The type parameter lets one
 * holder serve several task kinds without casts.
 */
package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsMobileDetail;

import java.util.List;

/**
 * 一次入库的数据：任务（SmsHeadInfo、SmsHeadInfoFilter 或 SmsHeadInfoIntercept）及其号码明细
 */
public class SmsInsertDataModel<T> {
	private T smsHeadInfo;
	private List<SmsMobileDetail> mobileInfoList;

	/**
	 * The task is fixed at construction and has no setter. The detail list is set later and stays
	 * null until then.
	 */
	public SmsInsertDataModel(T smsHeadInfo) {
		this.smsHeadInfo = smsHeadInfo;
	}

	public T getSmsHeadInfo() {
		return smsHeadInfo;
	}

	public List<SmsMobileDetail> getMobileInfoList() {
		return mobileInfoList;
	}

	public void setMobileInfoList(List<SmsMobileDetail> mobileInfoList) {
		this.mobileInfoList = mobileInfoList;
	}
}
