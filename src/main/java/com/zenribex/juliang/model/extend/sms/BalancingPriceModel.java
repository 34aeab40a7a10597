/*
 * Bean pairing a channel's Integer id and name with its price. Its fields are nullable and set
 * without checks.
 */
package com.zenribex.juliang.model.extend.sms;

import java.math.BigDecimal;

/**
 * 平衡池中某号段通道的价格
 */
public class BalancingPriceModel {
	private Integer channelId;
	private String channelName;
	/**
	 * BigDecimal keeps the price exact. Compare prices with compareTo, as equals also compares
	 * scale.
	 */
	private BigDecimal channelPrice;

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public BigDecimal getChannelPrice() {
		return channelPrice;
	}

	public void setChannelPrice(BigDecimal channelPrice) {
		this.channelPrice = channelPrice;
	}
}
