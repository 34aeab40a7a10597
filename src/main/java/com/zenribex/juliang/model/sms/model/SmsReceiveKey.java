/*
 * Base key holder that SmsReceive extends, so a reply's identity is its message id together with
 * its month.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 上行短信的主键：消息ID与创建月
 */
public class SmsReceiveKey {
	private String receiveMsgId;
	private Integer createMonth;

	public String getReceiveMsgId() {
		return receiveMsgId;
	}

	public void setReceiveMsgId(String receiveMsgId) {
		this.receiveMsgId = receiveMsgId;
	}

	public Integer getCreateMonth() {
		return createMonth;
	}

	public void setCreateMonth(Integer createMonth) {
		this.createMonth = createMonth;
	}
}
