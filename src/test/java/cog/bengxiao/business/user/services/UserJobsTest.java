/*
 * Integration tests that start the Spring context from applicationContext.xml and drive the
 * customer services and mappers against a live database and, in U3, a Redis server. Each test
 * makes its own rows with fresh ids from uid(), so a test finds only what it created. Beans are
 * built by bean(), which turns key/value pairs into the target type through fastjson. Assertions
 * then check returned counts, ids, sort order and derived values. Only U3 uses the shared queue: a
 * background Jedis pattern subscriber fills it, and expect() triggers a notice and drains the
 * queue until the matching message shows up.
 */
package cog.bengxiao.business.user.services;

import static cog.bengxiao.business.user.services.SmsCacheMessageServices.Action.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.customer.model.*;
import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;
import com.zenribex.juliang.model.extend.customer.*;
import com.zenribex.juliang.model.extend.sms.SmsChannelBalancingExtend;
import com.zenribex.juliang.model.sms.model.*;
import com.zenribex.juliang.model.system.model.SystemProtocol;
import com.zenribex.juliang.services.customer.mapper.*;
import com.zenribex.juliang.services.system.mapper.SystemProtocolMapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

/**
 * Fields below are injected from this context, and redis.host and redis.port are resolved from its
 * property sources.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class UserJobsTest {

	/**
	 * Used only by U3 to open its own subscriber connection.
	 */
	@Value("${redis.host}") String redisHost;
	@Value("${redis.port}") int redisPort;
	@Autowired UserService users;
	@Autowired SmsCacheMessageServices notices;
	@Autowired CustomerApiService apis;
	@Autowired CustomerEnterpriseService enterprises;
	@Autowired CustomeExtendService extend;
	@Autowired CustomerFilterService filters;
	@Autowired CustomerMessageService messages;
	@Autowired CustomerMobileService mobiles;
	@Autowired CustomerRechargeService recharges;
	@Autowired CustomerServices voiceMms;
	@Autowired CustomerSmsConfigService smsConfigs;
	@Autowired MailListService mail;
	@Autowired SystemProtocolService protocols;
	/**
	 * Mappers insert fixture rows directly, for tables the tests need filled before a service
	 * reads them.
	 */
	@Autowired CustomerSrcnumMapMapper srcnums;
	@Autowired CustomerExtendInfoMapper extendInfos;
	@Autowired CustomerFilterMapper filterRows;
	@Autowired CustomerChargingRecordMapper chargings;
	@Autowired SystemProtocolMapper protocolRows;

	/**
	 * Written by the subscriber thread and read by expect() on the test thread, so it must be a
	 * thread-safe blocking queue. JUnit Jupiter makes a new instance per test method by default,
	 * so each test starts with an empty queue.
	 */
	private final BlockingQueue<String[]> queue = new LinkedBlockingQueue<>();

	/**
	 * Result is "u" plus 12 characters, 13 in all; customer() relies on characters 1 to 8
	 * existing.
	 */
	private static String uid() {
		return "u" + StringKit.getUUId().substring(0, 12);
	}

	/**
	 * Pairs alternate key and value, keys must be Strings, and an odd count fails on the last key.
	 * Properties that are not named keep their defaults.
	 */
	private static <T> T bean(Class<T> type, Object... pairs) {
		JSONObject json = new JSONObject();
		for (int i = 0; i < pairs.length; i += 2) {
			json.put((String) pairs[i], pairs[i + 1]);
		}
		return json.toJavaObject(type);
	}

	/**
	 * Keeps row order, so comparing against a list also checks the sort order.
	 */
	private static <T> List<String> ids(List<T> rows, Function<T, String> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	/**
	 * Reads only the current page's rows, not the total count.
	 */
	private static <T> List<String> ids(DataPage<T> page, Function<T, String> id) {
		return ids(page.getListData(), id);
	}

	private static List<String> cids(DataPage<CustomerInfo> page) {
		return ids(page.getListData(), CustomerInfo::getCustomerId);
	}

	/**
	 * Lower bound for the time-window queries in U8 and U10: rows stamped now fall after it, and a
	 * row stamped two hours back falls before it.
	 */
	private static String hourAgo() {
		return LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	/**
	 * Username is the id plus "_login", and the mobile is "139" followed by 8 characters of the
	 * id, 11 characters in total. The insert must report exactly one row.
	 */
	private CustomerInfo customer(String name, Integer userType, String enterpriseId) {
		String id = uid();
		CustomerInfo c = bean(CustomerInfo.class, "customerId", id, "username", id + "_login", "customerName", name,
				"mobile", "139" + id.substring(1, 9), "userType", userType, "enterpriseId", enterpriseId);
		assertEquals(1, users.insertCustomer(c));
		return c;
	}

	@Test
	void U1() {
		// Used as the name prefix, as the shared enterprise id of both customers, and as a
		// username that matches nobody.
		String name = uid();
		CustomerInfo a = customer(name + "a", 4, name), b = customer(name + "b", 4, name);
		String ia = a.getCustomerId(), ib = b.getCustomerId();
		assertEquals(ia, users.login(a.getUsername()).getCustomerId());
		// A string that is no username gives null, not an exception.
		assertNull(users.login(name));
		assertEquals(2, users.queryCustomerListByIds(asList(ia, ib)).size());
		users.updateCustomer(bean(CustomerInfo.class, "customerId", ia, "mobile", "13800000000"));
		// Non-null fields of the bean are applied to every id in the list, so two rows are
		// reported.
		assertEquals(2, users.updateCustomer(bean(CustomerInfo.class, "customerState", 3), asList(ia, ib)));
		assertEquals(3, users.getCustomerInfoById(ib).getCustomerState());
		assertEquals("13800000000", users.getMobile(a.getUsername()));
		assertTrue(users.queryCutomerMap().containsKey(ib));
		assertTrue(users.existCustomerByUsername(a.getUsername()) && !users.existCustomerByUsername(name));
		assertEquals(1, users.existCustomer(ib, a.getUsername()));
		// Called with a's id and the shared enterprise id, after which the test expects b, created
		// with type 4, to carry user type 2.
		assertEquals(1, users.updateEnterpriseType(ia, name));
		assertEquals(2, users.queryCustomerById(ib).getUserType());
		assertEquals(1, users.removeCustomerById(ia));
		assertNull(users.queryCustomerById(ia));
		// Hashing is deterministic: the same plain text must always give this fixed ciphertext.
		assertEquals("f38446a7fc5bd6008153ffc76a1d36e2", users.getPasswordCiphertext("666666"));
		// 22 characters plus one digit gives 23, the length requested below. Row 1 has status 1
		// and rows 2 and 3 have status 2. The test expects prefix+2: the first status-2 number,
		// not the status-1 one or the later prefix+3.
		String srcnumPrefix = "7000000000000000000000";
		for (int i = 1; i <= 3; i++) {
			srcnums.insert(bean(CustomerSrcnumMap.class, "srcnum", srcnumPrefix + i, "srcnumStatus", i == 1 ? 1 : 2));
		}
		String free = users.getFreeSrcnumByLength(23).getSrcnum();
		// Rows are removed before the assertion, so a failure does not leave them behind to sway
		// the next run's length-23 lookup.
		asList(srcnumPrefix + 1, srcnumPrefix + 2, srcnumPrefix + 3).forEach(srcnums::deleteByPrimaryKey);
		assertEquals(srcnumPrefix + 2, free);
	}

	@Test
	void U2() {
		// a, b and c share a name prefix and an enterprise but have user types 1, 4 and 2.
		String name = uid(), ent = uid();
		String a = customer(name + "a", 1, ent).getCustomerId(), b = customer(name + "b", 4, ent).getCustomerId(),
				c = customer(name + "c", 2, ent).getCustomerId();
		CustomerInfo filter = bean(CustomerInfo.class, "customerName", name);
		// The name filter matches all three by prefix, and descending name order gives c, b, a.
		assertEquals(asList(c, b, a), cids(users.getCustomerList(1, 10, filter, "customer_name desc")));
		// Text after a semicolon in the order string must not change the result: all three rows
		// are still counted.
		assertEquals(3, users.getCustomerList(1, 10, filter, "customer_name; drop table customer_info").getTotalCount());
		// With the trailing "1" argument, a (user type 1) is expected to be left out.
		assertEquals(asList(c, b), cids(users.getCustomerInfoList(1, 10, filter, "customer_name desc", "1")));
		CustomerInfoQueryParameters q = bean(CustomerInfoQueryParameters.class, "customerName", name);
		// The parameter-object form sorts ascending and is expected to list a and b but not c,
		// which has user type 2.
		assertEquals(asList(a, b), cids(users.getCustomerList(1, 10, q, "customer_name", null)));
		apis.addCustomerApiConfig(bean(CustomerApiConfig.class, "apiConfigId", uid(), "customerId", b, "apiAccount", name + "'x"));
		q.setApiAccount(name + "'x");
		assertEquals(asList(b), cids(users.getCustomerList(1, 10, q, null, null)));
		q.setCustomerName(null);
		q.setEnterpriseId(ent);
		// With the name cleared, the enterprise filter of the manager list is expected to yield
		// only b, the type-4 member.
		assertEquals(asList(b), cids(users.getCustomerManagerInfoList(1, 10, q, "customer_name")));
		assertEquals(asList(a), cids(users.getCustomerInfoListByIds(1, 10, filter, null, asList(a))));
		assertEquals(asList(c), cids(users.enterpriseCustomer(1, 10, ent, name + "c")));
		assertEquals(3, users.dataPageCustomer(1, 10, name).getTotalCount());
		// An empty keyword counts every customer, so it must equal the size of the full list.
		assertEquals(users.getALL().size(), users.dataPageCustomer(1, 10, "").getTotalCount());
	}

	@Test
	void U3() throws Exception {
		// Released on onPSubscribe so nothing is published before the subscription is active.
		// Redis pub/sub delivers only to current subscribers, so earlier messages would be lost.
		CountDownLatch subscribed = new CountDownLatch(1);
		JedisPubSub sub = new JedisPubSub() {
			public void onPMessage(String pattern, String channel, String message) {
				queue.add(new String[] { channel, message });
			}

			public void onPSubscribe(String pattern, int count) {
				subscribed.countDown();
			}
		};
		Jedis jedis = new Jedis(redisHost, redisPort);
		// psubscribe blocks until punsubscribe, so it runs on its own thread. The "*" pattern
		// receives every channel.
		Thread listener = new Thread(() -> jedis.psubscribe(sub, "*"));
		listener.start();
		try {
			assertTrue(subscribed.await(5, TimeUnit.SECONDS));
			String t = uid();
			// Customer t+"a" gets a type-1 protocol and t+"b" a type-2 protocol. The test expects
			// type 1 to publish on "Message-Listen>" plus the customer id and type 2 on
			// "UserReport". true gives "update_" and false gives "delete_".
			apiConfig(t + "a", protocol(1, null));
			CustomerApiConfig cb = apiConfig(t + "b", protocol(2, null));
			expect(t, () -> users.clearApiSession(t + "a", true), "Message-Listen>" + t + "a", "update_" + t + "a");
			expect(t, () -> users.clearApiSession(t + "b", true), "UserReport", "update_" + t + "b");
			expect(t, () -> users.clearApiSession(cb, false), "UserReport", "delete_" + t + "b");
			// A customer with no API config is only checked not to throw; no message is awaited.
			users.clearApiSession(t + "none", true);
			expect(t, () -> notices.updateCustomerSession(t), "CustomerChannel", "update_" + t);
			expect(t, () -> notices.removeCustomerSession(t), "CustomerChannel", "delete_" + t);
			expect(t, () -> notices.updateChannelFilter(t), "SmsChannelFilter", "update_" + t);
			// Actions map to "update_" or "delete_" followed by the bean as JSON. For templates
			// the JSON starts with the cache key, and for filter policies it starts with the
			// filterId. The other calls only check the prefix, since the token sits inside the
			// JSON.
			expect(t, () -> notices.contentTempletCache(UPDATE, "key" + t, bean(SmsContentTemplet.class, "templetId", t)),
					"SmsContentTempletChannel", "update_{\"cacheUpdatePatternKey\":\"key" + t);
			expect(t, () -> notices.filterPolicyCache(DELETE, bean(SmsFilterPolicy.class, "filterId", t)), "SmsFilterPolicy",
					"delete_{\"filterId\":\"" + t);
			expect(t, () -> notices.channelCache(UPDATE, bean(SmsChannelInfo.class, "name", t)), "SmsChannelInfoChannel", "update_{");
			expect(t, () -> notices.channelPoolCache(DELETE, bean(SmsChannelBalancingExtend.class, "channelBalancingId", t)),
					"SmsChannelBalancingInfoChannel", "delete_{");
			expect(t, () -> notices.channelSkipCache(UPDATE, bean(SmsChannelStrategy.class, "strategyId", t)), "SmsChannelSkip", "update_{");
			expect(t, () -> notices.mobileInterceptCache(DELETE, bean(SmsMobileIntercept.class, "customerId", t)), "MobileIntercept", "delete_{");
			expect(t, () -> notices.screeningWords(UPDATE, bean(SmsScreeningWords.class, "wordsId", t)), "SmsScreeningWords", "update_{");
			expect(t, () -> notices.sectionConfig(DELETE, bean(SmsSectionConfig.class, "sectionId", t)), "SmsSectionConfig", "delete_{");
			// This notice carries no token, so "delete_" itself is the search text and the whole
			// message must start with "delete_1".
			expect("delete_", notices::channelSginPreparation, "SmsChannelSginPreparationStrategy", "delete_1");
		} finally {
			// Unsubscribing ends psubscribe so the listener thread can finish. The join is bounded
			// to 5 s, and the connection is closed only after that.
			sub.punsubscribe();
			listener.join(5000);
			jedis.close();
		}
	}

	/** runs the notice and reads the next message on the channel that holds the token */
	private void expect(String token, Runnable notice, String channel, String start) throws InterruptedException {
		notice.run();
		// Each poll waits up to 5 s. Messages on other channels, or without the token, are read
		// and dropped, because "*" delivers all traffic. The loop fails only after 5 s pass with
		// nothing arriving, so steady unrelated traffic can stretch the wait.
		for (String[] m; (m = queue.poll(5, TimeUnit.SECONDS)) != null;) {
			if (m[0].equals(channel) && m[1].contains(token)) {
				// The message itself is passed as the failure text, so a mismatch shows what
				// arrived.
				assertTrue(m[1].startsWith(start), m[1]);
				return;
			}
		}
		fail("no message on " + channel);
	}

	/**
	 * The same value is stored as both protocolValue and customerSet; U3 passes null and U14
	 * passes a random set.
	 */
	private String protocol(Integer type, Integer value) {
		String id = uid();
		protocolRows.insert(bean(SystemProtocol.class, "protocolId", id, "protocolType", type, "protocolValue", value, "customerSet", value));
		return id;
	}

	/**
	 * The account equals the config id. The first add for a customer must return null, because the
	 * add returns the config it replaced, as U4 shows.
	 */
	private CustomerApiConfig apiConfig(String customerId, String protocolId) {
		String id = uid();
		CustomerApiConfig c = bean(CustomerApiConfig.class, "apiConfigId", id, "customerId", customerId, "apiAccount", id, "apiProtocolId", protocolId);
		assertNull(apis.addCustomerApiConfig(c));
		return c;
	}

	@Test
	void U4() {
		CustomerInfo a = customer(uid(), 1, null);
		String ia = a.getCustomerId(), id = uid();
		int push = new Random().nextInt(1_000_000) + 1000;
		// "p1" and "p2" are plain strings; no protocol rows with these ids are created.
		CustomerApiConfig first = apiConfig(ia, "p1");
		CustomerApiConfig c = bean(CustomerApiConfig.class, "apiConfigId", id, "customerId", ia, "apiAccount", id, "reportPushType", push);
		assertEquals(first.getApiConfigId(), apis.addCustomerApiConfig(c).getApiConfigId());
		assertNull(apis.queryApiConfigByAccount(first.getApiAccount()));
		assertEquals(id, apis.queryCustomerApiConfig(ia).getApiConfigId());
		assertEquals(a.getCustomerName(), apis.queryCustomerListByReportPushType(push).get(0).getCustomerName());
		assertEquals(id, apis.queryCmppConfigByAccount(id).getApiConfigId());
		// Update is keyed by customerId alone, with no config id, and is expected to change one
		// row.
		assertEquals(1, apis.updateCustomerApiConfig(bean(CustomerApiConfig.class, "customerId", ia, "apiProtocolId", "p2")));
		assertEquals("p2", apis.queryCustomerApiConfig(ia).getApiProtocolId());
		assertEquals(1, apis.deleteApiConfig(id));
		assertNull(apis.queryCustomerApiConfig(ia));
	}

	@Test
	void U5() {
		String name = uid(), eid = uid();
		// The manager has user type 2 and is already linked to the enterprise before the
		// enterprise row exists.
		CustomerInfo manager = customer(name, 2, eid);
		CustomerEnterpriseInfo e = bean(CustomerEnterpriseInfo.class, "enterpriseId", eid, "enterpriseName", name, "linkMan", "lin",
				"managerUser", manager.getCustomerId());
		assertEquals(1, enterprises.insertCustomerEnterpriseInfo(e));
		DataPage<CustomerEnterpriseInfoExtend> page = enterprises.getCustomerEnterpriseInfo(1, 10,
				bean(CustomerEnterpriseInfoExtend.class, "enterpriseName", name, "linkMan", "lin"));
		assertEquals(asList(eid), ids(page, CustomerEnterpriseInfo::getEnterpriseId));
		assertEquals(name, enterprises.getCustomerEnterpriseInfoByList(asList(eid)).get(0).getEnterpriseName());
		assertEquals(eid, enterprises.getCustomerEnterpriseInfoBycustomerId(manager.getCustomerId()).getEnterpriseId());
		e.setEnterpriseName(name + "2");
		assertEquals(1, enterprises.updateCustomerEnterpriseInfo(e));
		assertEquals(name + "2", enterprises.getCustomerEnterpriseMap().get(eid).getEnterpriseName());
		// The manager is the only customer in the enterprise.
		assertEquals(1, enterprises.customerCountByEnterpriseId(eid));
		assertEquals(1, enterprises.deleteCustomerEnterpriseInfo(eid));
		assertNotNull(enterprises.getCustomerEnterpriseInfo(eid));
		assertEquals(1, enterprises.deleteCustomerEnterpriseInfo(asList(eid)));
		assertNull(enterprises.getCustomerEnterpriseInfo(eid));
	}

	@Test
	void U6() {
		String t = uid();
		CustomerInfo a = customer(t, 1, null);
		// "8" plus the nanosecond clock gives a srcnum prefix unlikely to clash. The only stored
		// number is prefix+"1", with status 2.
		String ia = a.getCustomerId(), prefix = "8" + System.nanoTime();
		srcnums.insert(bean(CustomerSrcnumMap.class, "srcnum", prefix + "1", "srcnumStatus", 2));
		// Fully qualified because the other CustomerSmsConfig, imported above, is a different
		// type.
		com.zenribex.juliang.model.extend.customer.CustomerSmsConfig config = bean(com.zenribex.juliang.model.extend.customer.CustomerSmsConfig.class,
				"customerId", ia, "srcnum", prefix, "contentSign", " my sign ", "channelConfigType", "1", "failReturnType", "2");
		// With a srcnum the update reports 4 writes, and prefix+"1" becomes bound to the customer.
		// Without a srcnum it reports 3. The sign " my sign " is expected back as "【mysign】":
		// spaces removed and the text wrapped in brackets.
		assertEquals(4, extend.updateCustomerSmsConfig(config));
		assertEquals(ia, srcnums.selectByPrimaryKey(prefix + "1").getSrcnumCustomer());
		assertEquals("【mysign】", extend.getCustomerSmsConfig(ia).getContentSign());
		config.setSrcnum(null);
		assertEquals(3, extend.updateCustomerSmsConfig(config));
		// Clearing the srcnum leaves the number row's status at 2.
		assertEquals(2, srcnums.selectByPrimaryKey(prefix + "1").getSrcnumStatus());
		assertNull(extend.getCustomerSmsConfig(ia).getSrcnum());
		// Name/value pairs for four group-2 attributes. The test expects "Flter-List" = "kw" to
		// name one filter, its name to come from "kw.name", and "level=3;mode=x" from "kw.config"
		// to be parsed into JSON with level "3". The filter id stays null because "kwx.id" is not
		// under "kw".
		String[] attributes = { "Flter-List", "kw", "kw.name", "Keywords", "kw.config", "level=3;mode=x", "kwx.id", "9" };
		for (int i = 0; i < attributes.length; i += 2) {
			extendInfos.insert(bean(CustomerExtendInfo.class, "attributeId", uid(), "customerId", ia, "attributeGroup", 2,
					"attribute", attributes[i], "attributeValue", attributes[i + 1], "attributeStatus", 1));
		}
		CustomerSmsFitler f = extend.getSmsFitler(ia).get(0);
		assertEquals("Keywords", f.getFilterName());
		assertEquals("3", f.getParametersConfig().getString("level"));
		assertNull(f.getFilterId());
		// Next free numeric account. Assigning one must make the next value larger when both are
		// parsed as int.
		String account = extend.getCmppAccount();
		// At least two writes are expected when an account is assigned.
		assertTrue(extend.updateCustomerCmppApiConfig(bean(CustomerCmppApiConfig.class, "customerId", ia, "protocolAccount", t)) >= 2);
		assertTrue(Integer.parseInt(extend.getCmppAccount()) > Integer.parseInt(account));
		assertEquals(ia, extend.getCustomerIdByCmppAccount(t));
		// Results of these calls are not checked. The last one sends no account. Afterwards the
		// account getCmppAccount offers must belong to no customer.
		extend.updateCustomerCmppApiConfig(bean(CustomerCmppApiConfig.class, "customerId", t, "protocolAccount", extend.getCmppAccount()));
		extend.updateCustomerCmppApiConfig(bean(CustomerCmppApiConfig.class, "customerId", t + "y", "protocolAccount", extend.getCmppAccount()));
		extend.updateCustomerCmppApiConfig(bean(CustomerCmppApiConfig.class, "customerId", t));
		assertNull(extend.getCustomerIdByCmppAccount(extend.getCmppAccount()));
		// The result is not checked here; the page below must find this one record by customer
		// name, with the customer's mobile joined in.
		recharges.customerManualRecharge(ia, "admin", "x", 12, 2);
		DataPage<CustomerRechargeExtend> page = extend.getAllCustomerRecharge(1, 10,
				bean(CustomerRechargeExtend.class, "customerName", t, "rechargeType", 1), new HashMap<>());
		assertEquals(1, page.getTotalCount());
		assertEquals(a.getMobile(), page.getListData().get(0).getMobile());
	}

	@Test
	void U7() {
		String t = uid(), k1 = t + "1", k2 = t + "2";
		filterRows.insert(bean(CustomerFilter.class, "customerFilterKey", k1, "filterName", "name1"));
		filterRows.insert(bean(CustomerFilter.class, "customerFilterKey", k2, "filterName", "name2"));
		assertEquals(1, filters.addCustomerFilter(bean(CustomerFilterConfig.class, "customerFilterConfigId", t, "customerId", t, "customerFilterKey", k1)));
		assertEquals("name1", filters.getCustomerFilterList(t).get(0).getFilterName());
		assertEquals(k1, filters.getCustomerFilterConfigList(t).get(0).getCustomerFilterKey());
		List<String> free = ids(filters.getCustomerFilterList(asList(k1)), CustomerFilter::getCustomerFilterKey);
		assertTrue(free.contains(k2) && !free.contains(k1));
		assertEquals("name2", filters.queryCustomerFilter(k2).getFilterName());
		assertEquals(t, filters.queryCustomerFilterConfig(t, k1).getCustomerFilterConfigId());
		assertNull(filters.queryCustomerFilterConfig(t, k2));
		assertEquals(1, filters.updateCustomerFilterConfig(bean(CustomerFilterConfig.class, "customerFilterConfigId", t, "customerFilterKey", k2)));
		assertNotNull(filters.queryCustomerFilterConfig(t, k2));
		assertEquals(1, filters.removeCustomerConfig(t));
	}

	@Test
	void U8() throws Exception {
		String t = uid();
		// m1 is two hours old and contains t; m2 is stamped now and does not contain t.
		String m1 = message(t, "hello " + t, LocalDateTime.now().minusHours(2)), m2 = message(t, "other", LocalDateTime.now());
		CustomerMessage q = bean(CustomerMessage.class, "customerId", t);
		// Newest first.
		assertEquals(asList(m2, m1), ids(messages.getAllCustomerMessage(1, 10, q), CustomerMessage::getMessageId));
		assertEquals(asList(m2), ids(messages.getCustomerMessage(1, 10, hourAgo(), null, q), CustomerMessage::getMessageId));
		q.setMessageContent(t);
		// Empty strings for both bounds mean no time bound. The content filter t matches only m1.
		assertEquals(asList(m1), ids(messages.getCustomerMessage(1, 10, "", "", q), CustomerMessage::getMessageId));
		// Only the listed message changes status.
		assertEquals(1, messages.updateCoustomerStatus(bean(CustomerMessage.class, "messageStatus", 1), asList(m1)));
		q.setMessageContent(null);
		q.setMessageStatus(1);
		assertEquals("hello " + t, messages.getAllCustomerMessage(1, 10, q).getListData().get(0).getMessageContent());
		assertEquals(2, messages.deleteCoustomerMsg(asList(m1, m2)));
	}

	private String message(String customerId, String content, LocalDateTime time) {
		String id = uid();
		assertEquals(1, messages.addCustomerInfo(bean(CustomerMessage.class, "messageId", id, "customerId", customerId,
				"messageContent", content, "messageStatus", 0, "messageTime", time)));
		return id;
	}

	@Test
	void U9() {
		String t = uid();
		// Each call reports one row. A second add for the same mobile and customer merges the item
		// into a comma list ("login,pay"), while a null item adds nothing, leaving "pay".
		assertEquals(1, mobiles.addCustomerMobile("13900000001", t, "login"));
		assertEquals(1, mobiles.addCustomerMobile("13900000001", t, "pay"));
		assertEquals(1, mobiles.addCustomerMobile("13900000002", t, null));
		assertEquals(1, mobiles.addCustomerMobile("13900000002", t, "pay"));
		assertEquals("login,pay", mobiles.queryCustomerMobile("13900000001", t).getValidateItems());
		assertEquals("pay", mobiles.queryCustomerMobile("13900000002", t).getValidateItems());
		assertEquals(1, mobiles.updateCustomerMobile(bean(CustomerMobile.class, "customerId", t, "mobile", "13900000001", "mobileStatus", 2)));
		// Both mobiles remain listed after the status change to 2.
		assertEquals(2, mobiles.getCustomerMobile(t).size());
	}

	@Test
	void U10() {
		String id = customer(uid(), 1, null).getCustomerId(), begin = hourAgo();
		// Type 1 adds to the money balance and type 2 to the count balance. A negative amount or
		// an unknown customer returns false and must leave both balances unchanged, exactly 100.5
		// and 50.
		assertTrue(recharges.customerManualRecharge(id, "admin", "money", 100.5, 1));
		assertTrue(recharges.customerManualRecharge(id, "admin", "count", 50, 2));
		assertFalse(recharges.customerManualRecharge(id, "admin", "negative", -5, 1));
		assertFalse(recharges.customerManualRecharge(id + "x", "admin", "unknown", 5, 1));
		CustomerInfo after = users.queryCustomerById(id);
		// compareTo ignores scale, so 100.5 and 100.50 count as equal.
		assertEquals(0, new BigDecimal("100.5").compareTo(after.getBalanceMoney()));
		assertEquals(50, after.getBalanceCount());
		CustomerRecharge q = bean(CustomerRecharge.class, "rechargeCustomerId", id);
		DataPage<CustomerRecharge> page = recharges.queryRecharge(1, 10, q);
		assertEquals(2, page.getTotalCount());
		// Sums since begin: the type-1 money record for monthRecharge and the type-2 count for
		// monthRechargeBar.
		assertEquals(0, new BigDecimal("100.5").compareTo(recharges.monthRecharge(begin, id)));
		assertEquals(0, new BigDecimal("50").compareTo(recharges.monthRechargeBar(begin, id)));
		// Inserted directly, stamped now, so it falls inside the window that starts at begin.
		chargings.insert(bean(CustomerChargingRecord.class, "customerId", id, "chargingDate", LocalDateTime.now(), "chargingValue", 3.25));
		assertEquals(1, recharges.queryCharingRecord(1, 10, bean(CustomerChargingRecord.class, "customerId", id)).getTotalCount());
		assertEquals(0, new BigDecimal("3.25").compareTo(recharges.monthCharging(begin, id)));
		// Ids come from the page queried above, which holds both recharge records.
		assertEquals(2, recharges.deleteCustomerRecharge(ids(page, CustomerRecharge::getRechargeId)));
	}

	@Test
	void U11() {
		String t = uid();
		CustomerVoiceConfig voice = bean(CustomerVoiceConfig.class, "configCustomer", t);
		// A second add for the same customer also reports one row, and the lookup still returns
		// that customer's config.
		assertEquals(1, voiceMms.addVoiceConfig(voice));
		assertEquals(1, voiceMms.addVoiceConfig(voice));
		assertEquals(t, voiceMms.getVoiceConfigByCustomerId(t).getConfigCustomer());
		CustomerMmsConfig mms = bean(CustomerMmsConfig.class, "configCustomer", t);
		assertEquals(1, voiceMms.addMmsConfig(mms));
		assertEquals(1, voiceMms.addMmsConfig(mms));
		assertEquals(t, voiceMms.getMmsConfigByCustomerId(t).getConfigCustomer());
	}

	@Test
	void U12() {
		String t = uid(), ext = String.valueOf(System.nanoTime());
		CustomerSmsConfig c = bean(CustomerSmsConfig.class, "smsConfigId", t, "configCustomer", t, "extnum", ext);
		// One config per customer. Re-inserting with the same id, or with no id at all, replaces
		// the extnum instead of adding a row.
		assertEquals(1, smsConfigs.insertCustomerSmsConfigOnlyOne(c));
		c.setExtnum(ext + "0");
		assertEquals(1, smsConfigs.insertCustomerSmsConfigOnlyOne(c));
		assertEquals(ext + "0", smsConfigs.getCustomerSmsConfigByCustomer(t).getExtnum());
		assertEquals(1, smsConfigs.insertCustomerSmsConfigOnlyOne(bean(CustomerSmsConfig.class, "configCustomer", t, "extnum", ext + "9")));
		assertEquals(ext + "9", smsConfigs.getCustomerSmsConfigByCustomer(t).getExtnum());
		c.setExtnum(ext);
		assertEquals(1, smsConfigs.updateCustomerSmsConfig(c));
		assertEquals(ext, smsConfigs.queryExtnum(c));
		smsConfigs.insertCustomerSmsConfigOnlyOne(bean(CustomerSmsConfig.class, "smsConfigId", t + "c", "configCustomer", t + "c", "extnum", ext + "1"));
		// The child's extnum is ext+"1". The test expects a count of 1: the child, not t's own
		// config whose extnum equals ext.
		assertEquals(1, smsConfigs.selectChildConfigCount(ext));
		assertEquals(1, smsConfigs.deleteCusomterSmsConfig(t + "c"));
		// The unknown id t+"x" is ignored, so only one row is reported.
		assertEquals(1, smsConfigs.deleteCustomerSmsConfig(asList(t, t + "x")));
	}

	@Test
	void U13() throws Exception {
		String a = uid(), b = uid();
		// g1 is a shared root owned by a, g2 an unshared child of g1, and g3 a shared root owned
		// by b.
		String g1 = group(null, a, 1), g2 = group(g1, a, 0), g3 = group(null, b, 1);
		// With no sharing filter, both of a's groups are returned.
		assertEquals(2, mail.getMailGroupList(null, asList(a)).size());
		assertEquals(asList(g2), ids(mail.queryChildren(g1), CustomerMailListGroup::getGroupId));
		String m1 = contact(g1, "Zhang " + a), m2 = contact(g1, "Li"), m3 = contact(g3, "Wang");
		assertEquals(2, mail.getMailList(asList(g1)).size());
		CustomerMailList q = bean(CustomerMailList.class, "groupId", g1, "name", a);
		assertEquals(asList(m1), ids(mail.queryCutomerMailList(1, 10, q), CustomerMailList::getMailListId));
		q.setName("");
		assertEquals(2, mail.queryCutomerMailList(1, 10, q).getTotalCount());
		assertEquals(2, mail.queryCutomerMailListByGroupId(1, 10, g1).getTotalCount());
		assertEquals(1, mail.queryMailListByGroupId(g3).size());
		assertEquals(1, mail.updateMailListById(bean(CustomerMailList.class, "mailListId", m2, "name", "Li Si")));
		assertEquals("Li Si", mail.queryMailListById(m2).getName());
		assertEquals(1, mail.deleteMailListByIds(asList(m3)));
		// Deleting contacts by group removes both of g1's contacts, then the group row itself is
		// deleted. g2 is not checked.
		assertEquals(2, mail.deleteMailListByGroupId(g1));
		assertEquals(1, mail.deleteByGroupId(g1));
		assertNull(mail.queryGroupById(g1));
	}

	private String group(String parent, String owner, int sharing) {
		String id = uid();
		assertEquals(1, mail.addGroupByGroupId(bean(CustomerMailListGroup.class, "groupId", id, "parentGroup", parent, "ownerId", owner, "sharingStatus", sharing)));
		return id;
	}

	private String contact(String group, String name) {
		String id = uid();
		assertEquals(1, mail.addMailListByGroupId(bean(CustomerMailList.class, "mailListId", id, "groupId", group,
				"name", name, "mobile", "13700000000")));
		return id;
	}

	@Test
	void U14() {
		// Both protocols share this random customer set, so the set value isolates them from other
		// rows.
		int set = new Random().nextInt(1_000_000) + 1000;
		String p1 = protocol(1, set), p2 = protocol(2, set);
		assertEquals(asList(p1), ids(protocols.queryProtocol(1, asList(set)), SystemProtocol::getProtocolId));
		// Type -1 is expected to match any type, so p2 appears.
		assertTrue(ids(protocols.queryProtocol(-1, asList(set)), SystemProtocol::getProtocolId).contains(p2));
		assertEquals(2, protocols.querySystemProtocol(p2).getProtocolType());
		// Called with the customer-set value, it is expected to return both protocols sharing it.
		assertEquals(2, protocols.querySystemProtocolByType(set).size());
	}

	/** mail group owner filter, parenthesised user_type OR, selective mark-read */
	@Test
	void ownerFilterUserTypeOrAndMarkRead() {
		String a = uid(), b = uid();
		group(null, a, 1);
		group(null, b, 1);
		// Sharing status 1 plus the owner list must keep b's group out.
		assertEquals(1, mail.getMailGroupList(1, asList(a)).size());
		customer(a, 1, null);
		String e = uid();
		enterprises.insertCustomerEnterpriseInfo(bean(CustomerEnterpriseInfo.class, "enterpriseId", e, "managerUser", customer(b, 2, e).getCustomerId()));
		// b's row has a different name, so a count above 1 would mean the user-type condition let
		// it past the name filter.
		assertEquals(1, users.getCustomerList(1, 10, bean(CustomerInfoQueryParameters.class, "customerName", a), null, null).getTotalCount());
		String m = message(a, "keep", LocalDateTime.now());
		// The status update must change only the status; the content must stay "keep".
		messages.updateCoustomerStatus(bean(CustomerMessage.class, "messageStatus", 1), asList(m));
		CustomerMessage after = messages.getAllCustomerMessage(1, 10, bean(CustomerMessage.class, "customerId", a)).getListData().get(0);
		assertEquals("keep", after.getMessageContent());
		assertEquals(1, after.getMessageStatus());
	}

	/** an empty id list matches nothing (a push type nobody has gives no customers) */
	@Test
	void emptyLists() {
		// At least one customer exists, so an empty result cannot come from an empty table.
		customer(uid(), 1, null);
		assertTrue(users.queryCustomerListByIds(new ArrayList<>()).isEmpty());
		// This value lies outside U4's random range, so no customer should have it.
		assertTrue(apis.queryCustomerListByReportPushType(-12345).isEmpty());
	}
}
