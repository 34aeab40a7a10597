/*
 * Caches customer sending sessions and balance records in Redis, building them from user, API,
 * SMS, MMS, voice and enterprise lookups when they are absent. A session is stored as a JSON
 * string under a generated key. A shared hash maps the customer ID, the username and the API
 * account to that key, so a lookup by any of the three reads the hash first and then the string. A
 * miss at either step rebuilds the session and rewrites both. Balance records live in a second
 * hash keyed by customer ID, where a customer with payment type 2 holds a "parent:" pointer to its
 * enterprise manager's record. Each Redis method borrows a connection and returns it in a finally
 * block.
 */
package cog.support.services.cache.system;

import cog.bengxiao.business.user.services.CustomerApiService;
import cog.bengxiao.business.user.services.CustomerEnterpriseService;
import cog.bengxiao.business.user.services.CustomerServices;
import cog.bengxiao.business.user.services.CustomerSmsConfigService;
import cog.bengxiao.business.user.services.UserService;
import cog.bengxiao.sms.business.model.CustomerBalancingInfo;
import cog.bengxiao.sms.business.model.exception.CustomerLoginException;
import cog.support.cache.redis.JedisDataSource;
import cog.support.services.cache.ICustomerSession;
import cog.support.services.cache.model.CustomerSessionForSendServices;
import cog.support.util.common.StringKit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.CustomerEnterpriseInfo;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.CustomerMmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;
import com.zenribex.juliang.model.customer.model.CustomerVoiceConfig;
import com.zenribex.juliang.services.customer.mapper.CustomerEnterpriseInfoMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;

@Service
public class CustomerSessionImple implements ICustomerSession {
	private Logger logger = LoggerFactory.getLogger(CustomerSessionImple.class);

	/**
	 * Hash whose fields are customer IDs, usernames or API accounts, each holding the key of the
	 * session string for that customer.
	 */
	private static String SESSION_ID_MAP = "SessionIdMap";

	/**
	 * Prefix of every session key; createSessionByModel appends a UUID from StringKit.
	 */
	private static String SESSION_ID = "SessionId>";

	/**
	 * Hash keyed by customer ID whose values are either balance JSON or a "parent:<id>" pointer to
	 * another field of the same hash.
	 */
	private static String SESSION_BALANCING_INFO_MAP = "SessionBalancingInfoMap";

	@Autowired
	private UserService userService;

	@Autowired
	private CustomerApiService customerApiService;

	@Autowired
	private CustomerSmsConfigService customerSmsConfigService;

	@Autowired
	private CustomerServices customerServices;

	@Autowired
	private JedisDataSource jedisDataSource;

	@Autowired
	private CustomerEnterpriseInfoMapper customerEnterpriseInfoMapper;

	@Autowired
	private CustomerEnterpriseService customerEnterpriseService;

	@Override
	public CustomerSessionForSendServices getSessionByCustomerId(String customerId) throws CustomerLoginException {
		// All three identifier kinds share one hash, so the lookup is the same for each; the type
		// code (1, 2, 3) only picks the rebuild path in createSessionByType.
		return this.getSessionByTokenId(customerId, 1);
	}

	@Override
	public CustomerSessionForSendServices getSessionByUsername(String username) throws CustomerLoginException {
		return this.getSessionByTokenId(username, 2);
	}

	@Override
	public CustomerSessionForSendServices getSessionByProtocolUsername(String apiUsername)
			throws CustomerLoginException {
		return this.getSessionByTokenId(apiUsername, 3);
	}

	/**
	 * Two reads resolve a session: the hash gives the key, then the key gives the JSON. The second
	 * read comes back empty when the string's 72-hour expiry has passed but its hash entry
	 * remains. CustomerLoginException passes through unchanged, while any other failure, including
	 * Redis or JSON parse errors, becomes code 54.
	 */
	private CustomerSessionForSendServices getSessionByTokenId(String tokenId, int type)
			throws CustomerLoginException {
		Jedis jedis = null;

		try {
			jedis = this.jedisDataSource.getResource();

			String sessionId = jedis.hget(SESSION_ID_MAP, tokenId);
			if (StringKit.isEmpty(sessionId)) {
				// The rebuild runs while this method still holds its connection, and
				// createSessionByModel borrows a second one.
				return createSessionByType(tokenId, type);
			}
			String sessionJson = jedis.get(sessionId);

			if (StringKit.isEmpty(sessionJson)) {
				return createSessionByType(tokenId, type);
			}
			return JSONObject.parseObject(sessionJson, CustomerSessionForSendServices.class);
		} catch (CustomerLoginException ce) {
			throw ce;
		} catch (Exception ex) {
			logger.info("<用户会话> 创建用户会话出现异常,清除用户会话信息,TokenId:{},Type:{},异常信息:{},", tokenId, type, ex.getMessage(), ex);
			throw new CustomerLoginException(tokenId, 54, ex);
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
	}

	private CustomerSessionForSendServices createSessionByType(String tokenId, int type) throws Exception {
		switch (type) {
		case 1: // CustomerId
			return createSession(tokenId);
		case 2: // 用户名|登入名|客户号
			return createSessionByUsername(tokenId);
		case 3: // 协议登录名
			return createSessionByProtocolUsername(tokenId);
		}
		// A type other than 1, 2 or 3 ends here with code 64, the same code used when a customer
		// is not found.
		throw new CustomerLoginException(tokenId, 64);
	}

	/**
	 * Builds the session model first and writes it to Redis only if every lookup succeeded, so a
	 * failed build leaves the cache untouched.
	 */
	@Override
	public CustomerSessionForSendServices createSession(String customerId) throws CustomerLoginException {
		try {
			CustomerSessionForSendServices sessionForSendServices = this.createSendServicesSessionByCustomerId(customerId);
			createSessionByModel(sessionForSendServices);
			return sessionForSendServices;
		} catch (CustomerLoginException ce) {
			throw ce;
		} catch (Exception ex) {
			logger.info("<用户会话> 通过用户ID创建用户会话出现异常,异常信息:{}", ex.getMessage(), ex);
			throw new CustomerLoginException(customerId, 54, ex);
		}
	}

	@Override
	public CustomerSessionForSendServices createSessionByUsername(String username) throws CustomerLoginException {
		try {
			CustomerSessionForSendServices sessionForSendServices = this.createSendServicesSessionByUsername(username);
			createSessionByModel(sessionForSendServices);
			return sessionForSendServices;
		} catch (CustomerLoginException ce) {
			throw ce;
		} catch (Exception ex) {
			logger.info("<用户会话> 通过用户名创建用户会话出现异常,异常信息:{}", ex.getMessage(), ex);
			throw new CustomerLoginException(username, 54, ex);
		}
	}

	@Override
	public CustomerSessionForSendServices createSessionByProtocolUsername(String apiUsername)
			throws CustomerLoginException {
		try {
			CustomerSessionForSendServices sessionForSendServices = this
					.createSendServicesSessionByProtocolUsername(apiUsername);
			createSessionByModel(sessionForSendServices);
			return sessionForSendServices;
		} catch (CustomerLoginException ce) {
			throw ce;
		} catch (Exception ex) {
			logger.info("<用户会话> 通过协议登录名创建用户会话出现异常,异常信息:{}", ex.getMessage(), ex);
			throw new CustomerLoginException(apiUsername, 54, ex);
		}
	}

	/**
	 * Every call generates a fresh UUID key and repoints the hash fields to it. The previous
	 * session string is not deleted and stays until its own expiry. The commands are queued on the
	 * pipeline and sent together at sync.
	 */
	private void createSessionByModel(CustomerSessionForSendServices sessionForSendServices) throws Exception {
		Jedis jedis = null;
		try {
			jedis = this.jedisDataSource.getResource();
			Pipeline pipeline = jedis.pipelined();
			String sessionId = SESSION_ID + StringKit.getUUId();
			pipeline.hset(SESSION_ID_MAP, sessionForSendServices.getCustomerId(), sessionId);
			pipeline.hset(SESSION_ID_MAP, sessionForSendServices.getUsername(), sessionId);
			// The API account is indexed only when a config exists. On the customer ID and
			// username paths, that config comes from queryCustomerApiConfig and may be null.
			if (sessionForSendServices.getCustomerApiConfig() != null) {
				pipeline.hset(SESSION_ID_MAP, sessionForSendServices.getCustomerApiConfig().getApiAccount(), sessionId);
			}
			String sessionJson = JSON.toJSONString(sessionForSendServices);
			pipeline.set(sessionId, sessionJson);
			// 259200 seconds = 72 × 3600. The hash fields get no expiry, so they outlive the
			// string, which is the case getSessionByTokenId handles by rebuilding.
			pipeline.expire(sessionId, 259200); // 72 hours
			pipeline.sync();
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
	}

	private CustomerSessionForSendServices createSendServicesSessionByUsername(String username) throws Exception {
		CustomerInfo customerInfo = userService.login(username);
		if (customerInfo == null) {
			throw new CustomerLoginException(username, 64);
		}
		return this.createSendServicesSession(customerInfo);
	}

	private CustomerSessionForSendServices createSendServicesSessionByCustomerId(String customerId) throws Exception {
		CustomerInfo customerInfo = userService.getcustomerInfo(customerId);
		if (customerInfo == null) {
			throw new CustomerLoginException(customerId, 64);
		}
		return createSendServicesSession(customerInfo);
	}

	/**
	 * The API config is resolved first, failing with 57. The customer is then looked up through
	 * the config's customer ID, failing with 64, and the already-fetched config is reused.
	 */
	private CustomerSessionForSendServices createSendServicesSessionByProtocolUsername(String apiProtocolName)
			throws Exception {
		CustomerApiConfig customerApiConfig = customerApiService.queryApiConfigByAccount(apiProtocolName);
		if (customerApiConfig == null) {
			throw new CustomerLoginException(apiProtocolName, 57);
		}
		CustomerInfo customerInfo = userService.getcustomerInfo(customerApiConfig.getCustomerId());
		if (customerInfo == null) {
			throw new CustomerLoginException(customerApiConfig.getCustomerId(), 64);
		}
		return createSendServicesSession(customerInfo, customerApiConfig);
	}

	/**
	 * The API config may be null here; it is stored as is and only skips the API-account index
	 * entry.
	 */
	private CustomerSessionForSendServices createSendServicesSession(CustomerInfo customerInfo) throws Exception {
		CustomerApiConfig customerApiConfig = customerApiService.queryCustomerApiConfig(customerInfo.getCustomerId());
		return createSendServicesSession(customerInfo, customerApiConfig);
	}

	private CustomerSessionForSendServices createSendServicesSession(CustomerInfo customerInfo,
			CustomerApiConfig customerApiConfig) throws Exception {
		// Only customerState 2 passes; any other state fails with 62 before the config queries
		// run.
		if (customerInfo.getCustomerState() != 2) {
			throw new CustomerLoginException(customerInfo.getCustomerId(), 62);
		}
		CustomerSmsConfig customerSmsConfig = customerSmsConfigService
				.getCustomerSmsConfigByCustomer(customerInfo.getCustomerId());

		CustomerMmsConfig customerMmsConfig = customerServices.getMmsConfigByCustomerId(customerInfo.getCustomerId());

		CustomerVoiceConfig customerVoiceConfig = customerServices
				.getVoiceConfigByCustomerId(customerInfo.getCustomerId());

		CustomerSessionForSendServices customerSession = new CustomerSessionForSendServices();

		CustomerEnterpriseInfo customerEnterpriseInfo = customerEnterpriseInfoMapper
				.selectByPrimaryKey(customerInfo.getEnterpriseId());

		// Commons BeanUtils takes the destination first. It copies each same-named property of
		// customerInfo onto the session, and the explicit setters below run afterwards, so their
		// values win.
		BeanUtils.copyProperties(customerSession, customerInfo);
		if (customerEnterpriseInfo != null) {
			customerSession.setParentCustomerId(customerEnterpriseInfo.getManagerUser());
		}

		customerSession.setCustomerMmsConfig(customerMmsConfig);
		customerSession.setCustomerVoiceConfig(customerVoiceConfig);
		customerSession.setCustomerSmsConfig(customerSmsConfig);
		customerSession.setCustomerApiConfig(customerApiConfig);
		return customerSession;
	}

	/**
	 * A failed rebuild deletes the session reached by customer ID. Callers then miss the cache and
	 * rebuild on their next read instead of reading stale data.
	 */
	@Override
	public void updateSession(String customerId) {
		try {
			this.createSession(customerId);
			logger.info("<用户会话> 更新用户成功,CustomerId:{}", customerId);
		} catch (Exception e) {
			logger.info("<用户会话> 更新用户会话出现异常,清除用户会话信息,异常信息:{},", e.getMessage(), e);
			this.removeSession(customerId);
		}
	}

	@Override
	public void removeSession(String customerId) {
		Jedis jedis = null;
		try {
			jedis = this.jedisDataSource.getResource();
			String sessionId = jedis.hget(SESSION_ID_MAP, customerId);
			if (sessionId != null) {
				jedis.del(sessionId);
			}
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
	}

	/**
	 * If field "C1" holds "parent:P9", field "P9" is read and parsed, and when P9 is absent the
	 * result is null with no rebuild. An empty field for the customer itself triggers a rebuild.
	 * Exceptions are logged and yield null.
	 */
	@Override
	public CustomerBalancingInfo getSessionBalancingInfoByCustomerId(String customerId) {
		Jedis jedis = null;
		try {
			jedis = this.jedisDataSource.getResource();
			String jsonValue = jedis.hget(SESSION_BALANCING_INFO_MAP, customerId);
			if (StringKit.isNotEmpty(jsonValue)) {
				if (jsonValue.startsWith("parent")) {
					// items[1] is the text between the first and second colon, which is the parent
					// customer ID written by updateSessionBalancingInfoInRedisByPipeline.
					String[] items = jsonValue.split(":");
					String parentJsonValue = jedis.hget(SESSION_BALANCING_INFO_MAP, items[1]);
					return StringKit.isNotEmpty(parentJsonValue)
							? JSON.parseObject(parentJsonValue, CustomerBalancingInfo.class) : null;
				}
				return JSON.parseObject(jsonValue, CustomerBalancingInfo.class);
			}
			// Called while this connection is still held; the write path borrows a second
			// connection.
			return updatetSessionBalancingInfoByCustomerId(customerId);
		} catch (Exception e) {
			logger.info("<用户会话> 获取用户余额信息,出现异常,异常信息:{},", e.getMessage(), e);
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
		return null;
	}

	@Override
	public CustomerBalancingInfo updatetSessionBalancingInfoByCustomerId(String customerId) {
		try {
			CustomerBalancingInfo customerBalancingInfo = queryBalancingInfoByCustomerId(customerId);
			if (customerBalancingInfo != null) {
				updateSessionBalancingInfoInRedis(customerBalancingInfo);
			}
			return customerBalancingInfo;
		} catch (Exception e) {
			logger.info("<用户会话> 更新用户余额信息,出现异常,用户ID:{},异常信息:{},", customerId, e.getMessage(), e);
		}
		return null;
	}

	/**
	 * 更新用户余额信息
	 * 
	 * @param customerIdList
	 */
	@Override
	public void batchUpdateSessionBalancingInfoByCustomerId(List<String> customerIdList) {
		// Customers that do not resolve are skipped. An empty result sends nothing to Redis.
		try {
			List<CustomerBalancingInfo> customerBalancingInfoList = queryBalancingInfoByCustomerId(customerIdList);
			if (customerBalancingInfoList != null && customerBalancingInfoList.size() > 0) {
				updateSessionBalancingInfoList(customerBalancingInfoList);
			}
		} catch (Exception e) {
			logger.info("<用户会话> 更新用户余额信息,出现异常,用户ID:{},异常信息:{},", customerIdList, e.getMessage(), e);
		}
	}

	/**
	 * Builds one record per customer returned by queryCustomerListByIds and drops those for which
	 * createBalancingInfoByCustomerInfo yields null.
	 */
	private List<CustomerBalancingInfo> queryBalancingInfoByCustomerId(List<String> customerIdList) {
		List<CustomerInfo> customerInfoList = userService.queryCustomerListByIds(customerIdList);
		List<CustomerBalancingInfo> customerBalancingInfoList = new ArrayList<>();
		for (CustomerInfo customerInfo : customerInfoList) {
			CustomerBalancingInfo createInfo = createBalancingInfoByCustomerInfo(customerInfo);
			if (createInfo != null) {
				customerBalancingInfoList.add(createInfo);
			}
		}
		return customerBalancingInfoList;
	}

	private CustomerBalancingInfo queryBalancingInfoByCustomerId(String customerId) {
		CustomerInfo customerInfo = userService.getCustomerInfoById(customerId);
		return createBalancingInfoByCustomerInfo(customerInfo);
	}

	/**
	 * Suppose C1 has payment type 2 and its enterprise's manager is P9. The record is then built
	 * from P9's fields with customerId P9 and queryCustomer C1. A missing enterprise, an empty
	 * manager or an unknown P9 yields null. For other payment types, queryCustomer stays null.
	 */
	private CustomerBalancingInfo createBalancingInfoByCustomerInfo(CustomerInfo customerInfo) {
		if (customerInfo == null) {
			return null;
		}
		String queryCustomer = null;
		if (customerInfo.getPaymentType() == 2) {
			CustomerEnterpriseInfo customerEnterpriseInfo = customerEnterpriseInfoMapper
					.selectByPrimaryKey(customerInfo.getEnterpriseId());
			if (customerEnterpriseInfo == null || StringKit.isEmpty(customerEnterpriseInfo.getManagerUser())) {
				return null;
			}
			CustomerInfo parentCustomerInfo = userService
					.getCustomerInfoById(customerEnterpriseInfo.getManagerUser());
			if (parentCustomerInfo == null) {
				return null;
			}
			queryCustomer = customerInfo.getCustomerId();
			customerInfo = parentCustomerInfo;
		}
		CustomerBalancingInfo customerBalancingInfo = new CustomerBalancingInfo();
		customerBalancingInfo.setChargingType(customerInfo.getChargingType());
		customerBalancingInfo.setCustomerId(customerInfo.getCustomerId());
		customerBalancingInfo.setCustomerName(customerInfo.getCustomerName());
		// The balances are narrowed with intValue and doubleValue. A null balance throws here, and
		// the public callers catch and log that.
		customerBalancingInfo.setCount(customerInfo.getBalanceCount().intValue());
		customerBalancingInfo.setMonty(customerInfo.getBalanceMoney().doubleValue());
		customerBalancingInfo.setPaymentType(customerInfo.getPaymentType());
		customerBalancingInfo.setSettlementType(customerInfo.getSettlementType());
		customerBalancingInfo.setQueryCustomer(queryCustomer);
		return customerBalancingInfo;
	}

	private void updateSessionBalancingInfoInRedis(CustomerBalancingInfo customerBalancingInfo) {
		Jedis jedis = null;
		try {
			jedis = this.jedisDataSource.getResource();
			Pipeline pipeline = jedis.pipelined();
			updateSessionBalancingInfoInRedisByPipeline(pipeline, customerBalancingInfo);
			pipeline.sync();
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
	}

	private void updateSessionBalancingInfoInRedisByPipeline(Pipeline pipeline,
			CustomerBalancingInfo customerBalancingInfo) {
		// The pointer field, named by queryCustomer, is queued before the record itself. The
		// record goes under the parent's ID, so every child shares it. That field is overwritten
		// on each write and keeps whichever queryCustomer came last.
		if (customerBalancingInfo == null) {
			return;
		}
		if (StringKit.isNotEmpty(customerBalancingInfo.getQueryCustomer())) {
			pipeline.hset(SESSION_BALANCING_INFO_MAP, customerBalancingInfo.getQueryCustomer(),
					"parent:" + customerBalancingInfo.getCustomerId());
		}
		String jsonValue = JSON.toJSONString(customerBalancingInfo);
		pipeline.hset(SESSION_BALANCING_INFO_MAP, customerBalancingInfo.getCustomerId(), jsonValue);
	}

	/**
	 * The whole list goes through one pipeline and one sync, which is a single round trip for any
	 * number of customers.
	 */
	private void updateSessionBalancingInfoList(List<CustomerBalancingInfo> customerBalancingInfoList) {
		Jedis jedis = null;
		try {
			jedis = this.jedisDataSource.getResource();
			Pipeline pipeline = jedis.pipelined();
			for (CustomerBalancingInfo customerBalancingInfo : customerBalancingInfoList) {
				updateSessionBalancingInfoInRedisByPipeline(pipeline, customerBalancingInfo);
			}
			pipeline.sync();
		} finally {
			this.jedisDataSource.returnResource(jedis);
		}
	}

}
