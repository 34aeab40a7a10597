/*
 * Checked exception whose message joins the customer id and the numeric code. The code lives only
 * in that text, since no field or getter keeps it.
 */
package cog.bengxiao.sms.business.model.exception;

/**
 * 用户会话（登录）失败：id 为用户标识，code 为错误码（54 会话异常、57 协议账号不存在、62 状态不可用、64 用户不存在）
 */
public class CustomerLoginException extends Exception {
	private static final long serialVersionUID = 1L;

	public CustomerLoginException(String id, int code) {
		this(id, code, null);
	}

	public CustomerLoginException(String id, int code, Throwable cause) {
		super("customer login failed, id: " + id + ", code: " + code, cause);
	}
}
