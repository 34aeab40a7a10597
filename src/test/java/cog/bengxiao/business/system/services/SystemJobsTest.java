/*
 * Integration tests for system services loaded from applicationContext.xml: announcements, areas,
 * request logs, reports, marks, properties, Redis-backed customer sessions and caches, grail and
 * statistics queries, the CRM client and a file-to-SQL converter. Test objects are built with
 * `bean`, which converts key/value pairs into the target type through fastjson. Random ids from
 * `id` and times from `uniqueTime` keep each run's rows apart from older data. Some tests reach
 * outside the database: Y7 and Y9 use Redis directly, Y12 launches a Java process from
 * stubs/crm/CrmServer.java, and Y13 reads and writes files on the E: drive.
 */
package cog.bengxiao.business.system.services;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import cog.bengxiao.business.crm.services.*;
import cog.bengxiao.business.user.services.*;
import cog.bengxiao.sms.business.model.CustomerBalancingInfo;
import cog.bengxiao.sms.business.model.exception.CustomerLoginException;
import cog.support.cache.redis.JedisDataSource;
import cog.support.services.cache.model.*;
import cog.support.services.cache.system.*;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;
import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.customer.model.*;
import com.zenribex.juliang.model.extend.statistics.*;
import com.zenribex.juliang.model.extend.system.SystemRequestLogExtend;
import com.zenribex.juliang.model.sms.model.*;
import com.zenribex.juliang.model.statistics.model.*;
import com.zenribex.juliang.model.system.model.*;
import com.zenribex.juliang.services.customer.mapper.CustomerEnterpriseInfoMapper;
import com.zenribex.juliang.services.sms.mapper.*;
import com.zenribex.juliang.services.system.mapper.*;
import com.zenribex.services.juisdiction.mapper.JuisdictionGruopMapper;
import com.zenribex.services.juisdiction.model.JuisdictionGruop;
import com.zenribex.sms.business.monitor.services.StatisticsGrailServices;
import com.zenribex.sms.business.statistics.services.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.file.*;
import java.sql.*;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.sql.DataSource;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import redis.clients.jedis.Jedis;

@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SystemJobsTest {
	@Autowired SystemAnnouncementServices notices;
	@Autowired SystemAreaServices areas;
	@Autowired SystemLogService logs;
	@Autowired SystemReportServices reports;
	@Autowired SystemMarkServices marks;
	@Autowired SystemStatusDescServices descs;
	@Autowired SystemPropertiesService props;
	@Autowired CustomerSessionImple sessions;
	@Autowired SystemMarkRedisServices cache;
	@Autowired StatisticsGrailServices grails;
	@Autowired StatisticsServicesDatabase stats;
	@Autowired CrmServices crm;
	@Autowired UserService users;
	@Autowired CustomerApiService apis;
	@Autowired CustomerEnterpriseInfoMapper enterprises;
	@Autowired SystemCitiesMapper cities;
	@Autowired SystemProvincesMapper provinces;
	@Autowired SystemMarkMapper markMapper;
	@Autowired SmsSectionConfigMapper sections;
	@Autowired SmsCountriesMapper countries;
	@Autowired SmsChannelInfoMapper channels;
	@Autowired SmsMobileDetailMapper details;
	@Autowired JuisdictionGruopMapper groups;
	@Autowired JedisDataSource redis;
	@Autowired DataSource dataSource;

	/**
	 * Takes the first 12 characters of a `StringKit.getUUId()` value.
	 */
	static String id() {
		return StringKit.getUUId().substring(0, 12);
	}

	/**
	 * Adds a random offset of up to 10,000,000 minutes (about 19 years) to 1990-01-01. Time-window
	 * queries built on this start then rarely overlap another run's rows.
	 */
	static LocalDateTime uniqueTime() {
		return LocalDateTime.of(1990, 1, 1, 0, 0).plusMinutes(new Random().nextInt(10_000_000));
	}

	static <T> List<String> ids(List<T> list, Function<T, String> f) {
		return list.stream().map(f).collect(Collectors.toList());
	}

	/**
	 * Puts each key/value pair into a fastjson object, then converts it into the type by property
	 * name. Keys must be Strings, or the cast fails. An odd argument count throws on the last key.
	 */
	static <T> T bean(Class<T> type, Object... kv) {
		JSONObject json = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) json.put((String) kv[i], kv[i + 1]);
		return json.toJavaObject(type);
	}

	/**
	 * Usernames are "u"+id and names are "name"+id. Later assertions rebuild these strings to
	 * check lookups. State and payment type are parameters because session and balancing tests
	 * depend on them.
	 */
	void customer(String id, int state, int paymentType, String enterpriseId, int count) {
		assertEquals(1, users.insertCustomer(bean(CustomerInfo.class, "customerId", id, "username", "u" + id, "customerName", "name" + id, "enterpriseId", enterpriseId,
				"customerState", state, "paymentType", paymentType, "chargingType", 2, "settlementType", 1, "balanceCount", count, "balanceMoney", new BigDecimal("5.5"))));
	}

	@Test
	void Y1() throws Exception {
		LocalDateTime t = uniqueTime();
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			SystemAnnouncement a = bean(SystemAnnouncement.class, "announcementId", id(), "createTime", t.plusMinutes(i));
			assertEquals(1, notices.insertSystemAnnouncement(a));
			ids.add(a.getAnnouncementId());
		}
		// The range ends exactly at the second announcement's time and is expected to include both
		// rows.
		DataPage<SystemAnnouncement> page = notices.querySystemAnnouncementList(1, 10, "" + t, "" + t.plusMinutes(1), new SystemAnnouncement());
		assertEquals(2, page.getTotalCount());
		assertTrue(ids(page.getListData(), SystemAnnouncement::getAnnouncementId).containsAll(ids));
		List<String> byTime = ids(notices.querySystemAnnouncementListGropyByTime(), SystemAnnouncement::getAnnouncementId);
		// The grouped-by-time list is expected to put the newer announcement first.
		assertTrue(byTime.indexOf(ids.get(1)) < byTime.indexOf(ids.get(0)));
		assertEquals(1, notices.updateSystemAnnouncement(bean(SystemAnnouncement.class, "announcementId", ids.get(0), "createTime", t.plusMinutes(5))));
		assertEquals(t.plusMinutes(5), notices.queryAnnouncement(ids.get(0)).getCreateTime());
		for (String i : ids) assertEquals(1, notices.removeSystemAnnouncement(i));
		assertNull(notices.queryAnnouncement(ids.get(0)));
	}

	@Test
	void Y2() {
		String p = id();
		provinces.insert(bean(SystemProvinces.class, "provinceid", p, "province", "Zhejiang" + p));
		for (String name : new String[] { "Hangzhou", "Ningbo" }) cities.insert(bean(SystemCities.class, "cityid", name + p, "city", name, "provinceid", p));
		// The city list is expected to come back in this order.
		assertEquals(Arrays.asList("Hangzhou", "Ningbo"), ids(areas.queryCities(p), SystemCities::getCity));
		assertTrue(areas.queryCities().stream().anyMatch(c -> c.getCityid().equals("Ningbo" + p)));
		assertTrue(areas.queryProvince().stream().anyMatch(x -> x.getProvince().equals("Zhejiang" + p)));
	}

	@Test
	void Y3() throws Exception {
		String c = id();
		customer(c, 2, 1, null, 0);
		LocalDateTime t = uniqueTime();
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			// The two logs differ in name, method and time. The later one, "sendSms", is expected
			// first in the list.
			SystemRequestLog log = bean(SystemRequestLog.class, "requestLogId", id(), "requestName", i == 0 ? "login" : "sendSms", "requestMethod", i, "customerId", c, "actionTime", t.plusMinutes(i));
			assertEquals(1, logs.addSystemLog(log));
			ids.add(log.getRequestLogId());
		}
		SystemRequestLogExtend filter = bean(SystemRequestLogExtend.class, "customerId", c);
		DataPage<SystemRequestLogExtend> page = logs.querySystemLog(1, 10, "" + t, "" + t.plusMinutes(1), filter);
		assertEquals(2, page.getTotalCount());
		assertEquals(ids.get(1), page.getListData().get(0).getRequestLogId());
		assertEquals("name" + c, page.getListData().get(0).getCustomerName());
		// "log" together with method 0 is expected to match only the "login" row.
		filter.setRequestName("log");
		filter.setRequestMethod(0);
		assertEquals(1, logs.querySystemLog(1, 10, null, null, filter).getTotalCount());
		SystemRequestLog changed = logs.querySystemReport(ids.get(0));
		changed.setRequestName("logout");
		assertEquals(1, logs.updateSysteemLog(changed));
		assertEquals("logout", logs.querySystemReport(ids.get(0)).getRequestName());
		assertEquals(2, logs.deleteSystemLog(ids));
		filter.setRequestMethod(null);
		// Clearing the method widens the filter, so an empty result confirms both logs were
		// deleted.
		assertEquals(0, logs.querySystemLog(1, 10, null, null, filter).getListData().size());
	}

	@Test
	void Y4() throws Exception {
		String c = id();
		List<String> titles = Arrays.asList("slow" + c, "lost" + c);
		// Titles include the id so `queryReportTitle(titles)` sees only this run's two reports.
		for (int i = 0; i < 2; i++) reports.addSystemReport(bean(SystemReport.class, "customerId", c, "reportTitle", titles.get(i), "reportType", i + 1, "systemReportStatus", 1));
		SystemReport filter = bean(SystemReport.class, "customerId", c);
		DataPage<SystemReport> page = reports.getSystemReport(1, 10, null, null, filter);
		assertEquals(2, page.getTotalCount());
		filter.setReportType(2);
		SystemReport lost = reports.getSystemReport(1, 10, null, null, filter).getListData().get(0);
		assertEquals("lost" + c, lost.getReportTitle());
		lost.setSystemReportStatus(3);
		assertEquals(1, reports.updateSystemAnnouncement(lost));
		assertEquals(3, reports.querySystemReportById(lost.getReportId()).getSystemReportStatus());
		filter.setReportType(null);
		filter.setSystemReportStatus(3);
		assertEquals(1, reports.getSystemReport(1, 10, null, null, filter).getTotalCount());
		assertEquals(2, reports.queryReportTitle(titles).size());
		assertTrue(reports.querySystemReportListGropyByTime().stream().anyMatch(r -> r.getReportId().equals(lost.getReportId())));
		assertEquals(1, reports.removeSystemReport(lost.getReportId()));
		// Deletes by the ids from the first page. One report was already removed above, so only
		// one row is expected to be deleted.
		assertEquals(1, reports.deleteReport(ids(page.getListData(), SystemReport::getReportId)));
		assertTrue(reports.queryReportTitle(titles).isEmpty());
	}

	void mark(String key, String value, String servicesValue, int type) {
		markMapper.insert(bean(SystemMark.class, "markKey", key, "markValue", value, "markServicesValue", servicesValue, "markType", type));
	}

	@Test
	void Y5() {
		String k = "mk" + id();
		// Before any insert and cache reload, an unknown key is expected to return null.
		assertNull(marks.getSystemMark(k, 1));
		mark(k, "1", "enabled", 1);
		mark(k, "2", "disabled", 1);
		// Marks inserted through the mapper become visible to `getSystemMark` only after this
		// reload.
		marks.initSystemMark();
		assertEquals("disabled", marks.getSystemMark(k, 2).getMarkServicesValue());
		assertEquals(2, marks.getSystemMarkList(k).size());
		assertNull(marks.getSystemMark(k, 3));
		assertEquals(2, marks.getSystemMarks().stream().filter(m -> k.equals(m.getMarkKey())).count());
		String s = "st" + id();
		mark(s, "DELIVRD", "delivered" + s, 2);
		mark(s, "UNDELIV", "undelivered" + s, 2);
		mark(s, "OTHER", "other", 1);
		// Only the two type-2 marks count as status marks. "OTHER" is type 1.
		assertEquals(2, descs.getStatusMarkListByKey(s).size());
		assertEquals("UNDELIV", descs.getStatusMarkByKey(s, "undelivered" + s).getMarkValue());
		assertNull(descs.getStatusMarkByKey(s, "other"));
		// Two rows are expected: "undelivered"+s also ends with "delivered"+s.
		assertEquals(2, descs.getStatusMarkListByServicesValue("delivered" + s).size());
		marks.initSystemMark();
		// After a reload the type-2 status mark is expected not to be returned by this lookup.
		assertNull(marks.getSystemMark(s, "DELIVRD"));
	}

	SystemProperties property(int group, String name, String value) {
		return bean(SystemProperties.class, "propertiesGroup", group, "propertiesName", name, "propertiesValue", value);
	}

	@Test
	void Y6() {
		String a = "pa" + id(), b = "pb" + id();
		// `updateSystemProperties` is expected to insert new names and to overwrite an existing
		// one, so a ends up as "2".
		assertEquals(1, props.updateSystemProperties(property(7, a, "1")));
		assertEquals(1, props.updateSystemProperties(property(7, b, "tag" + b)));
		assertEquals(1, props.updateSystemProperties(property(7, a, "2")));
		assertEquals("2", props.selectSystemPropertiesMap(a, 7).get(a));
		assertEquals("tag" + b, props.selectSystemPropertiesMap(7, a, b).get(b));
		assertTrue(props.selectSystemPropertiesList(7).size() >= 2);
		assertEquals(1, props.selectByPropertiesName(a).size());
		// A property with a null value serves as the group-plus-name key.
		SystemPropertiesKey key = property(7, a, null);
		assertEquals("2", props.selectByIdSystemProperties(key).getPropertiesValue());
		assertEquals(1, props.deleteSystemProperties(key));
		assertNull(props.selectByIdSystemProperties(key));
		// Deletes by value, which removes b.
		assertEquals(1, props.deleteByChannelTag("tag" + b));
		assertTrue(props.selectSystemPropertiesMap(7, a, b).isEmpty());
		String g1 = id(), g2 = id(), j = "jg" + id();
		for (String g : new String[] { g1, g2 }) groups.insert(bean(JuisdictionGruop.class, "groupId", g));
		// A group-2 value holds comma-separated group ids. `getSystemProperties` resolves them
		// into group objects, and returns null for a name that does not exist.
		props.updateSystemProperties(property(2, j, g1 + "," + g2));
		assertEquals(new HashSet<>(Arrays.asList(g1, g2)), new HashSet<>(ids(props.getSystemProperties(j), JuisdictionGruop::getGroupId)));
		assertNull(props.getSystemProperties("none" + j));
	}

	@Test
	void Y7() throws Exception {
		String a = id(), b = id(), e = id();
		customer(a, 2, 1, e, 100);
		apis.addCustomerApiConfig(bean(CustomerApiConfig.class, "apiConfigId", id(), "customerId", a, "apiAccount", "api" + a));
		// Sessions can be looked up by customer id, username or API account.
		assertEquals("api" + a, sessions.getSessionByCustomerId(a).getCustomerApiConfig().getApiAccount());
		assertEquals(a, sessions.getSessionByUsername("u" + a).getCustomerId());
		assertEquals(a, sessions.getSessionByProtocolUsername("api" + a).getCustomerId());
		CustomerInfo renamed = bean(CustomerInfo.class, "customerId", a, "customerName", "renamed");
		users.updateCustomer(renamed);
		// The cached session keeps the old name until `updateSession` reloads it.
		assertEquals("name" + a, sessions.getSessionByCustomerId(a).getCustomerName());
		sessions.updateSession(a);
		assertEquals("renamed", sessions.getSessionByUsername("u" + a).getCustomerName());
		try (Jedis j = redis.getResource()) {
			// The Redis hash SessionIdMap maps the customer id to the session's key. Removing the
			// session is expected to delete that key.
			String sessionId = j.hget("SessionIdMap", a);
			sessions.removeSession(a);
			assertNull(j.get(sessionId));
		}
		// Removing a session that does not exist is expected not to throw.
		sessions.removeSession("none" + a);
		enterprises.insert(bean(CustomerEnterpriseInfo.class, "enterpriseId", e, "managerUser", a));
		customer(b, 2, 2, e, 7);
		// b pays with type 2 and belongs to an enterprise managed by a. b's balancing info is
		// expected to name a as the customer and b as the querying customer.
		CustomerBalancingInfo own = sessions.getSessionBalancingInfoByCustomerId(a), parent = sessions.getSessionBalancingInfoByCustomerId(b);
		assertEquals(100, own.getCount());
		assertEquals(2, own.getChargingType());
		assertEquals(a + b, parent.getCustomerId() + parent.getQueryCustomer());
		renamed.setBalanceCount(40);
		users.updateCustomer(renamed);
		// Cached balancing info still shows 100 after the database change.
		assertEquals(100, sessions.getSessionBalancingInfoByCustomerId(b).getCount());
		// Refreshing a and b together is expected to make b see a's new count of 40.
		sessions.batchUpdateSessionBalancingInfoByCustomerId(Arrays.asList(a, b));
		assertEquals(40, sessions.getSessionBalancingInfoByCustomerId(b).getCount());
		renamed.setBalanceCount(30);
		users.updateCustomer(renamed);
		assertEquals(30, sessions.updatetSessionBalancingInfoByCustomerId(a).getCount());
		try (Jedis j = redis.getResource()) {
			// b's entry in the SessionBalancingInfoMap hash points to its parent as "parent:" plus
			// a's id.
			assertEquals("parent:" + a, j.hget("SessionBalancingInfoMap", b));
		}
	}

	@Test
	void sessionRefusals() throws Exception {
		String off = id();
		customer(off, 1, 1, null, 0);
		assertThrows(CustomerLoginException.class, () -> sessions.getSessionByCustomerId("unknown" + id()));
		assertThrows(CustomerLoginException.class, () -> sessions.getSessionByUsername("unknown" + id()));
		assertThrows(CustomerLoginException.class, () -> sessions.getSessionByProtocolUsername("unknown" + id()));
		// Customers in state 1 are refused. Customers in state 2 are accepted, as on the next
		// lines.
		assertThrows(CustomerLoginException.class, () -> sessions.getSessionByCustomerId(off));
		String on = id();
		customer(on, 2, 1, null, 0);
		sessions.getSessionByCustomerId(on);
		users.updateCustomer(bean(CustomerInfo.class, "customerId", on, "customerState", 1));
		// The refusal shows up only after the cached session is reloaded with the new state.
		sessions.updateSession(on);
		assertThrows(CustomerLoginException.class, () -> sessions.getSessionByCustomerId(on));
		assertNull(sessions.getSessionBalancingInfoByCustomerId("unknown" + id()));
	}

	@Test
	void Y8() {
		String x = id();
		// Before the cache loads, lookups return fallback values: a fixed section name, and -1 for
		// report push type.
		assertEquals("未知运营商", cache.getSectionConfigName("s" + x));
		assertEquals(-1, cache.getCustomerReportPushType("c" + x));
		for (int i = 1; i <= 2; i++) {
			sections.insert(bean(SmsSectionConfig.class, "sectionId", "s" + i + x, "sectionName", "Mobile" + i));
			apis.addCustomerApiConfig(bean(CustomerApiConfig.class, "apiConfigId", id(), "customerId", "c" + i + x, "reportPushType", i));
			cities.insert(bean(SystemCities.class, "cityid", "ct" + i + x, "city", "City" + i));
			provinces.insert(bean(SystemProvinces.class, "provinceid", "p" + i + x, "province", "Province" + i));
			countries.insert(bean(SmsCountries.class, "telephoneCode", "+" + i + x, "countryName", "Country" + i));
		}
		// Loads sections, API configs, cities, provinces and countries inserted above into the
		// cache.
		cache.initCacheData();
		assertEquals("Mobile2", cache.getSectionConfigName("s2" + x));
		assertEquals(1, cache.getCustomerReportPushType("c1" + x));
		assertEquals(2, cache.getCustomerReportPushType("c2" + x));
		assertEquals("City1", cache.getCityNameByCodeId("ct1" + x).getCity());
		assertEquals("Province2", cache.getProvincesNameByCodeId("p2" + x).getProvince());
		assertEquals("Country1", cache.getCountriesById("+1" + x).getCountryName());
		assertNull(cache.getCityNameByCodeId("ct3" + x));
	}

	@Test
	void Y9() {
		String c = id();
		try (Jedis j = redis.getResource()) {
			for (int type = 1; type <= 2; type++) {
				SmsMobileIntercept m = bean(SmsMobileIntercept.class, "customerId", c, "interceptMobile", "1380000000" + type, "interceptTag", "tag" + type, "interceptType", type);
				// Writes the model as a Redis string, reads it back and compares every field
				// joined into one string.
				j.set("intercept:" + c + type, MobileInterceptCacheModel.createInstance(m).toRedisStringData());
				MobileInterceptCacheModel back = MobileInterceptCacheModel.createInstance(j.get("intercept:" + c + type));
				assertEquals(c + "1380000000" + type + "tag" + type + type, back.getCustomerid() + back.getMobileIntercept() + back.getMobileInterceptTag() + back.getInterceptType());
				j.del("intercept:" + c + type);
			}
			// The key was deleted, so `j.get` returns null and `createInstance` is expected to
			// return null.
			assertNull(MobileInterceptCacheModel.createInstance(j.get("intercept:" + c + 1)));
		}
		// Text that is not JSON is expected to give null, not an exception.
		assertNull(MobileInterceptCacheModel.createInstance("not json"));
	}

	StatisticsGrail grail(String customer, int minutes) {
		StatisticsGrail g = bean(StatisticsGrail.class, "grailId", id(), "customerId", customer, "createTime", LocalDateTime.now().plusMinutes(minutes));
		assertEquals(1, grails.addStatisticsGrail(g));
		return g;
	}

	StatisticsGrailItems item(String grailId) {
		StatisticsGrailItems i = bean(StatisticsGrailItems.class, "grailItemsId", id(), "grailId", grailId, "monitorItemId", "m" + id());
		assertEquals(1, grails.addStatisticsGrailItems(i));
		return i;
	}

	@Test
	void Y10() {
		String c = id();
		// second is created a minute after first. shared belongs to customer "default" and other
		// to an unrelated customer.
		StatisticsGrail first = grail(c, 0), second = grail(c, 1), shared = grail("default", 0), other = grail(id(), 0);
		List<String> mine = ids(grails.queryStatisticsGrailList(c), StatisticsGrail::getGrailId);
		// Newer grails are expected first. "default" grails are included in every customer's list,
		// and other customers' grails are not.
		assertTrue(mine.indexOf(second.getGrailId()) < mine.indexOf(first.getGrailId()));
		assertTrue(mine.contains(shared.getGrailId()) && !mine.contains(other.getGrailId()));
		assertEquals(c, grails.queryStatisticsGrail(first.getGrailId()).getCustomerId());
		StatisticsGrailItems a = item(first.getGrailId()), b = item(first.getGrailId()), kept = item(second.getGrailId());
		assertEquals(2, grails.queryStatisticsGrailItems(first.getGrailId()).size());
		assertEquals(first.getGrailId(), grails.queryStatisticsGrailItem(first.getGrailId()).getGrailId());
		a.setMonitorItemId("moved" + a.getGrailItemsId());
		assertEquals(1, grails.updateStatisticsGrail(a));
		assertEquals("moved" + a.getGrailItemsId(), grails.queryStatisticsGrailItemsById(a.getGrailItemsId()).getMonitorItemId());
		assertEquals(1, grails.deleteStatisticsGrailItems(Arrays.asList(b.getMonitorItemId())));
		// Deleting a grail is expected to remove its remaining items too, while items of other
		// grails stay.
		assertEquals(1, grails.deleteStatisticsGrail(first.getGrailId()));
		assertNull(grails.queryStatisticsGrailItemsById(a.getGrailItemsId()));
		assertNotNull(grails.queryStatisticsGrailItemsById(kept.getGrailItemsId()));
		// Removes the shared "default" grail so it does not show up in later runs' lists.
		grails.deleteStatisticsGrail(shared.getGrailId());
	}

	void detail(String customer, int channel, String section, Integer report, Integer submit, int charging) {
		details.insert(bean(SmsMobileDetail.class, "smsMobileId", id() + id(), "customerId", customer, "channelId", channel, "sectionId", section,
				"reportStatus", report, "submitResponse", submit, "chargingNumber", charging, "createTime", LocalDateTime.now()));
	}

	@Test
	void Y11() {
		String c = id(), section = "sec" + id();
		customer(c, 2, 1, null, 0);
		// ch2 is ch1 + 1. The base starts at 100000 plus a random offset to stay clear of existing
		// channels.
		int ch1 = 100000 + new Random().nextInt(1_000_000_000), ch2 = ch1 + 1;
		for (int ch : new int[] { ch1, ch2 }) channels.insert(bean(SmsChannelInfo.class, "channelId", ch, "name", "channel" + ch));
		sections.insert(bean(SmsSectionConfig.class, "sectionId", section, "sectionName", "Unicom"));
		// Each triple is report status, submit response and charging number. ch1's total of 8 is
		// the sum of the charging numbers: 2 + 1×6.
		for (Integer[] r : new Integer[][] { { 0, 0, 2 }, { null, null, 1 }, { null, 0, 1 }, { null, 5, 1 }, { 100, 0, 1 }, { 200, 9, 1 }, { 7, 0, 1 } })
			detail(c, ch1, section, r[0], r[1], r[2]);
		detail(c, ch2, section, 0, 0, 3);
		StatisticsConditionParameter p = bean(StatisticsConditionParameter.class, "customerId", c, "customerFlag", true, "channelFlag", true, "sectionFlag", true);
		Map<String, StatisticsResult> byChannel = stats.statistics(p).stream().collect(Collectors.toMap(StatisticsResult::getChannelId, r -> r));
		assertEquals(2, byChannel.size());
		StatisticsResult r1 = byChannel.get("" + ch1);
		// The success count of 2 comes from the single report-0 row with charging 2. The other six
		// rows split over the remaining counters.
		assertArrayEquals(new int[] { 8, 2, 1, 1, 2, 1, 1 }, new int[] { r1.getTotalCount(), r1.getSendSuccessCount(), r1.getSendingCount(),
				r1.getUnkownCount(), r1.getSubmitErrorCount(), r1.getHanlderErrorCount(), r1.getErrorCount() });
		assertEquals("channel" + ch1 + "name" + c + "Unicom", r1.getChannelName() + r1.getCustomerName() + r1.getSectionName());
		assertEquals(3, byChannel.get("" + ch2).getSendSuccessCount());
		// Grouped by day only, both channels merge into one row: 8 + 3 = 11.
		List<StatisticsResult> days = stats.statisticsString("{\"customerId\":\"" + c + "\",\"createTimeDaysFlag\":true}");
		assertEquals(1, days.size());
		assertEquals(11 + LocalDateTime.now().toLocalDate().toString(), days.get(0).getTotalCount() + days.get(0).getTimeForDay());
		// The parameters are stored as JSON text and parsed back by `queryStatisticsParameter`.
		// Flags missing from the JSON read as false.
		stats.saveHistoryRecord(c, "daily", "{\"customerId\":\"" + c + "\",\"channelFlag\":true}");
		stats.saveHistoryRecord(c, "monthly", "{\"createTimeMonthsFlag\":true}");
		List<StatisticsHistoryRecord> history = stats.queryHistoryRecord(c);
		assertEquals(2, history.size());
		// The order of the history records is not fixed, so the daily record is picked by name.
		String daily = history.get(history.get(0).getStatisticsHistoryName().equals("daily") ? 0 : 1).getStatisticsHistoryId();
		stats.updateHistoryRecordCostTime(daily, 12);
		assertTrue(stats.queryHistoryRecord(c).stream().anyMatch(h -> h.getCostTime() == 12));
		StatisticsConditionParameter saved = stats.queryStatisticsParameter(daily);
		assertTrue(saved.isChannelFlag() && !saved.isCustomerFlag());
		assertEquals(c, saved.getCustomerId());
		assertEquals(1, stats.removeHistoryRecord(daily));
		assertNull(stats.queryStatisticsParameter(daily));
	}

	void dropCrm() {
		// Deleting both group-3 CRM properties leaves `hasCrmSystem` false.
		for (String name : new String[] { "crm_key", "crm_url" }) props.deleteSystemProperties(property(3, name, null));
	}

	@Test
	void Y12() throws Exception {
		dropCrm();
		assertFalse(crm.hasCrmSystem());
		Path suppliers = Files.createTempDirectory("crm").resolve("suppliers.json");
		Files.write(suppliers, "[{\"id\":\"s1\",\"name\":\"Supplier 1\"},{\"id\":\"s2\",\"name\":\"Supplier 2\"}]".getBytes(UTF_8));
		// Binding port 0 on loopback gets a free port from the OS. The socket is closed so the
		// child process can bind that port.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = free.getLocalPort();
		free.close();
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process server = new ProcessBuilder(java, "stubs/crm/CrmServer.java", "" + port, "secret", suppliers.toString()).redirectErrorStream(true).start();
		try {
			// Blocks until the server prints its first line, so requests are not sent before it
			// listens.
			String first = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			assertTrue(first != null && first.startsWith("stand-in CRM listening"), first);
			props.updateSystemProperties(property(3, "crm_key", "secret"));
			props.updateSystemProperties(property(3, "crm_url", "http://127.0.0.1:" + port + "/"));
			assertTrue(crm.hasCrmSystem());
			List<SupplierModel> list = crm.querySupplierList();
			assertEquals(Arrays.asList("s1", "s2"), ids(list, SupplierModel::getId));
			assertEquals("Supplier 2", list.get(1).getName());
			props.updateSystemProperties(property(3, "crm_key", "wrong"));
			// A mismatched key is expected to give an empty supplier list, not an exception.
			assertTrue(crm.querySupplierList().isEmpty());
		} finally {
			// Ends the child process and waits for it. It then removes the CRM properties so later
			// tests see no CRM configured.
			server.destroy();
			server.waitFor();
			dropCrm();
		}
	}

	@Test
	void Y13() throws Exception {
		// Digits in the marker are replaced with 'z', so it contains no digits.
		String t = id().replaceAll("\\d", "z");
		Path in = Paths.get("E:\\jbz.txt"), out = Paths.get("E:\\outjiubuzhun.sql");
		// `JiuBuZhunInit.main` reads this input file and writes SQL to the output file. The three
		// lines hold two bracketed groups, a group with a phone number, and a lone group.
		Files.write(in, Arrays.asList("[a" + t + "|b" + t + "]&[c|d]", "[x" + t + "]&13800000000", "[alone" + t + "]"), UTF_8);
		try {
			JiuBuZhunInit.main(new String[0]);
			// The output separates statements with '\r'. Empty pieces are dropped.
			List<String> inserts = Arrays.stream(new String(Files.readAllBytes(out), UTF_8).split("\r")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
			// The 2×2 alternatives give four statements and the phone line gives one. The line
			// with a single group is expected to give none.
			assertEquals(5, inserts.size());
			assertTrue(inserts.get(0).contains("'a" + t + "(.*)c'"));
			// The phone number is expected to turn into the pattern 1\d{10}.
			assertTrue(inserts.get(4).contains("'x" + t + "(.*)1\\d{10}'"));
			try (Connection con = dataSource.getConnection(); Statement st = con.createStatement()) {
				for (String sql : inserts) st.executeUpdate(sql);
				// Running the statements is expected to add five templet rows whose content
				// contains the marker followed by "(.*)".
				ResultSet rs = st.executeQuery("select count(*) from sms_content_templet where templet_content like '%" + t + "(.*)%'");
				rs.next();
				assertEquals(5, rs.getInt(1));
			}
		} finally {
			// Both files are deleted even when an assertion fails.
			Files.deleteIfExists(in);
			Files.deleteIfExists(out);
		}
	}
}
