/*
 * Plain bean for a balancing pool row: a string id, a name, a status and a proportion length. No
 * checks are applied to any of them.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 通道平衡池
 */
public class SmsChannelBalancing {
	private String channelBalancingId;
	private String balancingName;
	/**
	 * Status and proportion length are boxed, so unset values stay null. Nothing here limits their
	 * range or ties the length to how many channels the pool holds.
	 */
	private Integer balancingStatus;
	private Integer proportionLength;

	public String getChannelBalancingId() {
		return channelBalancingId;
	}

	public void setChannelBalancingId(String channelBalancingId) {
		this.channelBalancingId = channelBalancingId;
	}

	public String getBalancingName() {
		return balancingName;
	}

	public void setBalancingName(String balancingName) {
		this.balancingName = balancingName;
	}

	public Integer getBalancingStatus() {
		return balancingStatus;
	}

	public void setBalancingStatus(Integer balancingStatus) {
		this.balancingStatus = balancingStatus;
	}

	public Integer getProportionLength() {
		return proportionLength;
	}

	public void setProportionLength(Integer proportionLength) {
		this.proportionLength = proportionLength;
	}
}
