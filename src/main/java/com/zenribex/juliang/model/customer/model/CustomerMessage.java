/*
 * Mutable bean for a message tied to a customer by customerId. It holds text content, a nullable
 * Integer status and a timestamp, and each getter returns exactly what its setter stored.
 */
package com.zenribex.juliang.model.customer.model;

import java.time.LocalDateTime;

public class CustomerMessage {
	private String messageId;
	private String customerId;
	private String messageContent;
	private Integer messageStatus;
	/**
	 * LocalDateTime has no time zone or offset, so the instant it stands for depends on the zone
	 * of the code that set it.
	 */
	private LocalDateTime messageTime;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public Integer getMessageStatus() {
		return messageStatus;
	}

	public void setMessageStatus(Integer messageStatus) {
		this.messageStatus = messageStatus;
	}

	public LocalDateTime getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(LocalDateTime messageTime) {
		this.messageTime = messageTime;
	}
}
