/*
 * Mutable pair of a task head id and the number of messages already sent for it; both fields start
 * null, so sendCount must be set before arithmetic.
 */
package cog.bengxiao.sms.business.model;

/**
 * 发送队列中的一条任务：任务 id 与已发送数量
 */
public class SmsQueueData {
	private String smsHeadId;
	private Integer sendCount;

	public String getSmsHeadId() {
		return smsHeadId;
	}

	public void setSmsHeadId(String smsHeadId) {
		this.smsHeadId = smsHeadId;
	}

	public Integer getSendCount() {
		return sendCount;
	}

	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}
}
