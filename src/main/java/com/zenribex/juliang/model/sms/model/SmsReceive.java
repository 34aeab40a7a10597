/*
 * Mutable reply message row whose key fields come from SmsReceiveKey. This class adds the
 * customer, channel, both phone numbers, content, receive time and a handling mark.
 */
package com.zenribex.juliang.model.sms.model;

import java.time.LocalDateTime;

/**
 * 上行（回复）短信
 */
public class SmsReceive extends SmsReceiveKey {
	private String receiveCustomer;
	/**
	 * An Integer, the same type as SmsMobileDetail.channelId.
	 */
	private Integer receiveChannel;
	/**
	 * receiveMobile and sendMobile are separate strings; nothing here checks their format or that
	 * they differ.
	 */
	private String receiveMobile;
	private String sendMobile;
	private String msgContent;
	private LocalDateTime receiveDate;
	/**
	 * Boxed Integer with no default, so a new instance reads null until it is set.
	 */
	private Integer receiveHanlderMark;

	public String getReceiveCustomer() {
		return receiveCustomer;
	}

	public void setReceiveCustomer(String receiveCustomer) {
		this.receiveCustomer = receiveCustomer;
	}

	public Integer getReceiveChannel() {
		return receiveChannel;
	}

	public void setReceiveChannel(Integer receiveChannel) {
		this.receiveChannel = receiveChannel;
	}

	public String getReceiveMobile() {
		return receiveMobile;
	}

	public void setReceiveMobile(String receiveMobile) {
		this.receiveMobile = receiveMobile;
	}

	public String getSendMobile() {
		return sendMobile;
	}

	public void setSendMobile(String sendMobile) {
		this.sendMobile = sendMobile;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public LocalDateTime getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(LocalDateTime receiveDate) {
		this.receiveDate = receiveDate;
	}

	public Integer getReceiveHanlderMark() {
		return receiveHanlderMark;
	}

	public void setReceiveHanlderMark(Integer receiveHanlderMark) {
		this.receiveHanlderMark = receiveHanlderMark;
	}
}
