/*
 * Plain bean for one sending channel: its Integer id, name, provider, connection status, price,
 * group, section and on/off switch. It holds no logic, and SmsChannelBalancingConfig,
 * SmsChannelFilterConfig and SmsChannelSignBindKey refer to it through the same Integer id.
 */
package com.zenribex.juliang.model.sms.model;

import java.math.BigDecimal;

/**
 * 短信通道（运营商网关）
 */
public class SmsChannelInfo {
	private Integer channelId;
	private String name;
	private String channelProvider;
	/**
	 * The connectionStatus and channelSwitch fields are boxed Integers with no defaults. Their
	 * codes are not defined in this class.
	 */
	private Integer connectionStatus;
	/**
	 * Price is a BigDecimal, so amounts keep exact decimal digits. Compare prices with compareTo,
	 * because equals also compares scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal channelPrice;
	/**
	 * Group and section are free strings. Nothing here splits or validates them.
	 */
	private String channelGroup;
	private String channelSection;
	private Integer channelSwitch;

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getChannelProvider() {
		return channelProvider;
	}

	public void setChannelProvider(String channelProvider) {
		this.channelProvider = channelProvider;
	}

	public Integer getConnectionStatus() {
		return connectionStatus;
	}

	public void setConnectionStatus(Integer connectionStatus) {
		this.connectionStatus = connectionStatus;
	}

	public BigDecimal getChannelPrice() {
		return channelPrice;
	}

	public void setChannelPrice(BigDecimal channelPrice) {
		this.channelPrice = channelPrice;
	}

	public String getChannelGroup() {
		return channelGroup;
	}

	public void setChannelGroup(String channelGroup) {
		this.channelGroup = channelGroup;
	}

	public String getChannelSection() {
		return channelSection;
	}

	public void setChannelSection(String channelSection) {
		this.channelSection = channelSection;
	}

	public Integer getChannelSwitch() {
		return channelSwitch;
	}

	public void setChannelSwitch(Integer channelSwitch) {
		this.channelSwitch = channelSwitch;
	}
}
