/*
 * Publishes cache-refresh notices for the SMS service over Redis pub/sub. Each public method picks
 * a fixed channel name, an Action and a payload, and passes them to the private publisher. The
 * publisher sends one message made of the action key, an underscore and the payload. String
 * payloads go out unchanged, and any other object is first serialized to JSON with fastjson. Calls
 * share no state except the injected Jedis pool, so they can be made in any order.
 */
package cog.bengxiao.business.user.services;

import cog.support.cache.redis.JedisDataSource;

import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.extend.sms.SmsChannelBalancingExtend;
import com.zenribex.juliang.model.extend.sms.SmsContentTempletExtend;
import com.zenribex.juliang.model.sms.model.SmsChannelInfo;
import com.zenribex.juliang.model.sms.model.SmsChannelStrategy;
import com.zenribex.juliang.model.sms.model.SmsContentTemplet;
import com.zenribex.juliang.model.sms.model.SmsFilterPolicy;
import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;
import com.zenribex.juliang.model.sms.model.SmsScreeningWords;
import com.zenribex.juliang.model.sms.model.SmsSectionConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;

/**
 * 短信缓存更新
 * 中转缓存刷新信息到redis订阅
 * 消息控制工具
 */
@Service
public class SmsCacheMessageServices {

	private Logger logger = LoggerFactory.getLogger(SmsCacheMessageServices.class);
	/**
	 * 服务刷新
	 */
	private static final String CONTENT_TEMPLET = "SmsContentTempletChannel";
	private static final String CHANNEL_INFO = "SmsChannelInfoChannel";
	private static final String CHANNEL_BALANCING = "SmsChannelBalancingInfoChannel";
	private static final String CHANNEL_SKIP = "SmsChannelSkip";
	private static final String MOBILE_INTERCEPT = "MobileIntercept";
	private static final String SCREENING_WORDS = "SmsScreeningWords";
	private static final String SECTION_CONFIG = "SmsSectionConfig";
	private static final String FILTER_POLICY = "SmsFilterPolicy";
	private static final String USER_SESSION = "CustomerChannel";
	private static final String CHANNEL_FILTER = "SmsChannelFilter";
	private static final String CHANNEL_SGIN_PERPARATION = "SmsChannelSginPreparationStrategy";

	/**
	 * USER_REPORT is one channel shared by both report methods. CMPP_MESSAGE_LISTEN is only a
	 * prefix: the customer id is appended to it to build a separate channel for each customer.
	 */
	private static final String USER_REPORT = "UserReport";
	private static final String CMPP_MESSAGE_LISTEN = "Message-Listen>";

	/**
	 * The action key becomes the start of every message, so a subscriber sees either update_ or
	 * delete_ in front of the payload and can branch on it.
	 */
	public enum Action {
		UPDATE("update"),DELETE("delete");
		private String actionKey;

		Action(String actionKey) {
			this.actionKey = actionKey;
		}

		public String getActionKey() {
			return actionKey;
		}
	}

	/**
	 * Pool that lends one Jedis connection for each publish; the publisher's finally block hands
	 * it back after every attempt.
	 */
	@Autowired
	private JedisDataSource jedisDataSource;

	/**
	 * 【短信服务】删除用户接收报告
	 * @param customerId
	 */
	public void removeUserReportPush(String customerId) {
		updateSmsServices(USER_REPORT,Action.DELETE,customerId);
	}

	/**
	 * 【短信服务】创建用户接收报告
	 * @param customerId
	 */
	public void startUserReportPush(String customerId) {
		updateSmsServices(USER_REPORT,Action.UPDATE,customerId);
	}

	/**
	 * 【短信服务】通知该用户的cmpp监听频道刷新session
	 * @param customerId
	 */
	public void clearCmppSession(String customerId) {
		// The customer id goes into both the channel and the payload, e.g. id 42 gives channel
		// Message-Listen>42 and message update_42, so only listeners on that customer's channel
		// receive it.
		updateSmsServices(CMPP_MESSAGE_LISTEN+customerId,Action.UPDATE,customerId);
	}

	/**
	 * 【短信服务】更新用户登录缓存
	 * @param username
	 */
	public void updateCustomerSession(String username){ updateSmsServices(USER_SESSION,Action.UPDATE,username);}

	/**
	 * 【短信服务】删除用户登录缓存
	 * @param username
	 */
	public void removeCustomerSession(String username){ updateSmsServices(USER_SESSION,Action.DELETE,username);}
	/**
	 * 【短信服务】短信内容模板缓存刷新
	 * @param action
	 * @param updatePatternKey
	 * @param smsContentTemplet
	 */
	public void contentTempletCache(Action action,String updatePatternKey,SmsContentTemplet smsContentTemplet){
		// BeanUtils copies the template's properties into the extend type by matching name, and
		// the extend type also carries the pattern key, so the published JSON holds both.
		SmsContentTempletExtend contentTempletExtend = new SmsContentTempletExtend();
		BeanUtils.copyProperties(smsContentTemplet,contentTempletExtend);
		contentTempletExtend.setCacheUpdatePatternKey(updatePatternKey);
		updateSmsServices(CONTENT_TEMPLET,action,contentTempletExtend);
	}

	/**
	 * 【短信服务运行】刷新渠道过滤配置。
	 * @param channelId
	 */
	public void updateChannelFilter(String channelId){ updateSmsServices(CHANNEL_FILTER,Action.UPDATE,channelId);}
	/**
	 * 【短信服务】刷新路由规则
	 * @param action
	 * @param smsFilterPolicy
	 */
	public void filterPolicyCache(Action action,SmsFilterPolicy smsFilterPolicy){
		updateSmsServices(FILTER_POLICY,action,smsFilterPolicy);
	}
	/**
	 * 【短信服务】刷新运营商网关
	 * @param action
	 * @param smsChannelInfo
	 */
	public void channelCache(Action action,SmsChannelInfo smsChannelInfo){
		updateSmsServices(CHANNEL_INFO,action,smsChannelInfo);
	}
	/**
	 * 【短信服务】刷新运营商信道
	 * @param action
	 * @param smsChannelBalancing
	 */
	public void channelPoolCache(Action action,SmsChannelBalancingExtend smsChannelBalancing){
		updateSmsServices(CHANNEL_BALANCING,action,smsChannelBalancing);
	}

	/**
	 * 【短信服务】刷新渠道策略规则
	 * @param action
	 * @param smsChannelStrategy
	 */
	public void channelSkipCache(Action action,SmsChannelStrategy smsChannelStrategy){
		updateSmsServices(CHANNEL_SKIP,action,smsChannelStrategy);
	}

	/**
	 * 【短信服务】刷新号码黑名单信息
	 * @param action
	 * @param smsMobileIntercept
	 */
	public void mobileInterceptCache(Action action, SmsMobileIntercept smsMobileIntercept){
		updateSmsServices(MOBILE_INTERCEPT,action,smsMobileIntercept);
	}

	/**
	 * 【短信服务】刷新屏蔽词信息
	 * @param action
	 * @param smsScreeningWords
	 */
	public void screeningWords(Action action, SmsScreeningWords smsScreeningWords){
		updateSmsServices(SCREENING_WORDS,action,smsScreeningWords);
	}

	/**
	 * 【短信服务】刷新号段配置信息
	 * @param action
	 * @param smsSectionConfig
	 */
	public void sectionConfig(Action action,SmsSectionConfig smsSectionConfig){
		updateSmsServices(SECTION_CONFIG,action,smsSectionConfig);
	}


	/**
	 * 【短信服务】根据时间戳删除通道签名
	 */
	public void channelSginPreparation(){ updateSmsServices(CHANNEL_SGIN_PERPARATION,Action.DELETE,""+System.currentTimeMillis());}

	/**
	 * 【短信服务】向指定频道发布缓存刷新消息
	 * @param channel
	 * @param action
	 * @param object
	 */
	private Long updateSmsServices(String channel,Action action,Object object){
		// Stays 0 when publishing throws, so a failure returns the same value as a message that no
		// subscriber received.
		Long number = 0l;
		Jedis jedis = null;
		try {
			jedis = jedisDataSource.getResource();
			// The instanceof check decides the format: a String id such as 42 is sent as is,
			// giving update_42, while an entity becomes a JSON object after the underscore.
			String outObjectString = object instanceof String?object.toString():JSONObject.toJSONString(object);
			String messageString = action.getActionKey()+"_"+outObjectString;
			// Redis PUBLISH returns how many subscribers received the message at that moment;
			// Redis does not store the message, so subscribers that connect later never see it.
			number = jedis.publish(channel,messageString);
		}catch (Exception ex){
			// Every exception, including one raised while borrowing a connection or while
			// serializing, is logged and swallowed, and the method then returns 0.
			logger.info("<短信业务缓存> 更新短信业务缓存出现异常，异常信息：{}",ex);
		}finally {
			// Runs on every path so the connection goes back to the pool; jedis is still null here
			// if getResource threw.
			jedisDataSource.returnResource(jedis);
		}
		return number;
	}
}
