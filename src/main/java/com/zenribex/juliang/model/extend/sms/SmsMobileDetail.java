/*
 * Subclasses the detail model of the same simple name from another package and adds one display
 * field. The fully qualified name in extends avoids the name clash.
 */
package com.zenribex.juliang.model.extend.sms;

/**
 * 号码明细，带通道名称
 */
public class SmsMobileDetail extends com.zenribex.juliang.model.sms.model.SmsMobileDetail {
	private String channelName;

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
}
