/*
 * Returns the same four fixed SMS send counts on every call, keyed as success total, error,
 * sending and intercepted. Callers must use the exact key spellings written here.
 */
package cog.bengxiao.business.sms.services;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/** 
 * @说明:  短信发送数量统计
 */
@Service
public class SmsSendCountService {
	public Map<String, String> sendSucees() {
		Map<String, String> sendCount = new HashMap<String, String>();
		String sendSuccessTotal = "1000";
		String sendError = "1000";
		String sending = "2000";
		String sendIntercept = "500";
		sendCount.put("sendSucessTotal", sendSuccessTotal);
		sendCount.put("sendError", sendError);
		sendCount.put("sending", sending);
		sendCount.put("sendintercept", sendIntercept);
		Map<String, String> sendName = new HashMap<String, String>();
		sendName.put("sendSucess", "发送成功");
		sendName.put("sendError", "发送失败");
		sendName.put("sending", "发送中");
		sendName.put("sendintercept", "短信拦截");
		return sendCount;
	}
}
