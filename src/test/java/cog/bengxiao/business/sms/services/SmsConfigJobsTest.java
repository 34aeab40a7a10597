/*
 * Integration scenarios for the SMS configuration services, run inside the Spring context from
 * applicationContext.xml against its real DataSource. Each scenario builds models with bean and
 * gives them names and ids from uid, so rows left by earlier runs cannot match its filters. It
 * then drives one service through insert, query, update and delete, and asserts on returned
 * counts, ordering and stored values. The channel helper creates prerequisite rows through the
 * channel service and the customer helper through plain JDBC; checkedMistakes covers inputs the
 * services turn away.
 */
package cog.bengxiao.business.sms.services;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;
import cog.support.util.common.model.MapRecord;
import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.extend.sms.*;
import com.zenribex.juliang.model.sms.model.*;
import com.zenribex.juliang.services.sms.mapper.*;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.sql.DataSource;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SmsConfigJobsTest {
	@Autowired SmsChannelService ch;
	@Autowired SmsChannelSecurityService security;
	@Autowired SmsChannelSignService signs;
	@Autowired SmsChannelSignBindService binds;
	@Autowired SmsContentTempletService tpl;
	@Autowired SmsTempletTagAndPropertiesServices tags;
	@Autowired ScreeningWordsServices words;
	@Autowired SmsMobileInterceptServices mi;
	@Autowired SmsMobileInterceptTagService miTags;
	@Autowired SmsSendFilterService filters;
	@Autowired SmsStatusDescService descs;
	@Autowired SmsSectionServices sections;
	@Autowired SmsCostSetMealService meals;
	@Autowired SmsCountriesService countries;
	@Autowired SmsInternationalPriceService prices;
	@Autowired SmsChannelFilterMapper filterMapper;
	@Autowired SmsCountriesMapper countriesMapper;
	@Autowired SmsInternationalPriceMapper priceMapper;
	@Autowired DataSource dataSource;

	/**
	 * The prefix plus the first 12 characters of StringKit.getUUId() keeps each name or id
	 * distinct between runs; substring throws if that string is shorter than 12.
	 */
	static String uid(String prefix) {
		return prefix + StringKit.getUUId().substring(0, 12);
	}

	/** a model from property/value pairs */
	static <T> T bean(Class<T> type, Object... kv) {
		// Arguments alternate property name and value, e.g. bean(SmsChannelBalancingConfig.class,
		// "balancingId", pool, "channelId", 7) sets two properties, and fastjson converts the JSON
		// object to the model by property name. An odd argument count throws on kv[i + 1], and a
		// non-String name throws on the cast.
		JSONObject json = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) {
			json.put((String) kv[i], kv[i + 1]);
		}
		return json.toJavaObject(type);
	}

	static <T, R> List<R> map(List<T> list, Function<T, R> f) {
		return list.stream().map(f).collect(Collectors.toList());
	}

	/**
	 * Creates a channel with a unique name and returns its database id; onOff goes into
	 * channelSwitch, which S1 shows decides whether getChannelInfoActive lists the channel.
	 */
	Integer channel(String group, String section, String price, int onOff) {
		SmsChannelInfo c = bean(SmsChannelInfo.class, "name", uid("ch"), "channelGroup", group, "channelSection", section,
				"channelPrice", new BigDecimal(price), "channelSwitch", onOff);
		assertEquals(1, ch.addSmsChannelInfo(c));
		// The inserted model c doubles as the page filter; because its name is unique, the first
		// row is the channel just added.
		return ch.getSmsChannelInfoPage(1, 10, c).getListData().get(0).getChannelId();
	}

	String customer(String name) {
		String id = uid("c");
		// Goes straight to customer_info so scenarios that filter or display customer names have a
		// matching row; the generated id serves as customerId.
		new JdbcTemplate(dataSource).update("insert into customer_info (customer_id, customer_name) values (?, ?)", id, name);
		return id;
	}

	@Test
	void S1() {
		String g = uid("g"), g2 = uid("g");
		Integer a = channel(g, "1", "0.0300", 1), b = channel(g, "1", "0.0200", 0);
		SmsChannelInfo q = bean(SmsChannelInfo.class, "channelGroup", g);
		// Sorting channel_price desc puts a (0.0300) before b (0.0200).
		assertEquals(asList(a, b), map(ch.getAllSmsChannelInfos(1, 10, q, "channel_price desc").getListData(), SmsChannelInfo::getChannelId));
		assertEquals(1, ch.updateChannelSelective(bean(SmsChannelInfo.class, "channelId", a, "channelProvider", "prov")));
		assertEquals("prov", ch.getSmsChannelInfoById(a).getChannelProvider());
		List<Integer> active = map(ch.getChannelInfoActive(), SmsChannelInfo::getChannelId);
		// a was created with channelSwitch 1 and b with 0, so only a counts as active.
		assertTrue(active.contains(a) && !active.contains(b));
		assertEquals(2, ch.getSmsChannelGroupList().stream().filter(x -> g.equals(x.getChannelGroup())).findFirst().get().getChannelCount());
		assertEquals(2, ch.updateSmsChannelGroup(asList(a, b), g2));
		// An empty group name is stored as 未命名, as the next assertion reads back.
		assertEquals(1, ch.updateSmsChannelGroup(asList(b), ""));
		assertEquals("未命名", ch.getSmsChannelInfoById(b).getChannelGroup());
		assertEquals(2, ch.removeSmsChannelByList(asList(a, b)));
	}

	SmsChannelBalancingConfig poolConfig(String pool, Integer channelId) {
		return bean(SmsChannelBalancingConfig.class, "balancingId", pool, "channelId", channelId);
	}

	@Test
	void S2() {
		String id = uid("p"), name = uid("pool");
		SmsChannelBalancing p = bean(SmsChannelBalancing.class, "channelBalancingId", id, "balancingName", name, "proportionLength", 2);
		assertEquals(1, ch.addOneSmsChannelPool(p));
		SmsChannelBalancing q = bean(SmsChannelBalancing.class, "balancingName", name);
		assertEquals(id, ch.getAllSmsCBlancing(1, 10, q).getListData().get(0).getChannelBalancingId());
		p.setBalancingName(name + "x");
		assertEquals(1, ch.updateOneSmsChannelPool(p));
		// a is in section 1 at 0.0300 and b is in section 2 at 0.0200; both join the pool through
		// the config rows added below.
		Integer a = channel("g", "1", "0.0300", 1), b = channel("g", "2", "0.0200", 1);
		assertEquals(1, ch.updateBalancingStatus(id, 0));
		assertEquals(1, ch.addSmsCBC(poolConfig(id, a)));
		assertEquals(1, ch.addSmsCBC(poolConfig(id, b)));
		assertTrue(ch.isInBalancing(a, id));
		assertEquals(asList(a, b), map(ch.getSCByB(1, 10, id).getListData(), SmsChannelInfo::getChannelId));
		assertEquals(asList(a, b), map(ch.getChannelListForBalancing(id), SmsChannelInfo::getChannelId));
		// With section "1", the first price row belongs to a, the channel in that section; with
		// "-1", both channels come back, b (0.0200) ahead of a (0.0300).
		List<BalancingPriceModel> one = ch.calculationPrice(id, "1");
		assertEquals(a, one.get(0).getChannelId());
		assertEquals(asList(b, a), map(ch.calculationPrice(id, "-1"), BalancingPriceModel::getChannelId));
		ch.updateBalancingStatus(id, 0);
		// a is in exactly one pool's config, so the count is 1.
		assertEquals(1, ch.querySmsChannelBalancingConfig(asList(a)));
		assertEquals(1, ch.getSingleChannelBalancing(id).getBalancingStatus());
		assertEquals(1, ch.removeConfigByList(id, a));
		assertEquals(1, ch.deleteSmsChannelBalancingConfig(asList(b)));
		// a is re-added so the pool removal below is shown to take its config rows too: deleting
		// by the pool id afterwards finds 0.
		ch.addSmsCBC(poolConfig(id, a));
		assertEquals(1, ch.removeSmsChannelPool(id));
		assertEquals(0, ch.deleteSmsChannelBalancingConfigByBalancingId(asList(id)));
		assertNull(ch.getSingleChannelBalancing(id));
	}

	@Test
	void S3() {
		String k1 = uid("k"), k2 = uid("k"), c1 = uid("fc"), c2 = uid("fc");
		filterMapper.insert(bean(SmsChannelFilter.class, "channelFilterKey", k1));
		filterMapper.insert(bean(SmsChannelFilter.class, "channelFilterKey", k2));
		// The list passed in acts as an exclusion: k1 is asked for and must not appear in the
		// result.
		assertTrue(ch.getSmsChannelFilterList(asList(k1)).stream().noneMatch(f -> k1.equals(f.getChannelFilterKey())));
		Integer c = channel("g", "1", "0.01", 1);
		assertEquals(1, ch.insertChannelFilterList(bean(SmsChannelFilterConfig.class, "channelFilterConfigId", c1, "channelId", c, "channelFilterKey", k1)));
		assertEquals(1, ch.insertChannelFilterList(bean(SmsChannelFilterConfig.class, "channelFilterConfigId", c2, "channelId", c, "channelFilterKey", k2)));
		// The lookup takes the channel id as a String, hence "" + c; an unknown filter key gives
		// null.
		assertEquals(c2, ch.querySmsChannelFilterConfig("" + c, k2).getChannelFilterConfigId());
		assertNull(ch.querySmsChannelFilterConfig("" + c, uid("k")));
		assertEquals(1, ch.updateSmsChannelFilterConfig(bean(SmsChannelFilterConfig.class, "channelFilterConfigId", c2, "channelFilterKey", k1)));
		// After c2's key is switched to k1, both configs of channel c carry k1.
		assertEquals(asList(k1, k1), map(ch.getsmsChannelFilterConfigList(c), SmsChannelFilterConfig::getChannelFilterKey));
		assertEquals(1, ch.removeChannelConfig(c1));
		// An empty id list deletes nothing; the channel-id delete then removes c2, the one config
		// left after c1 was removed.
		assertEquals(0, ch.deleteChannelFilterConfig(asList()));
		assertEquals(1, ch.deleteChannelFilterConfig(asList(c)));
		String s = uid("st"), n = uid("strategy");
		security.addSmsChannelStrategy(bean(SmsChannelStrategy.class, "strategyId", s, "strategyName", n));
		SmsChannelStrategy q = bean(SmsChannelStrategy.class, "strategyName", n);
		// Strategy paging filters on strategyName, which is unique here.
		assertEquals(s, ch.getSmsChannelStrategy(1, 10, q).getListData().get(0).getStrategyId());
	}

	SmsChannelStrategyConfig strategyConfig(String strategy, String value) {
		// Creates one strategy config with a fresh id and asserts the insert count; the value may
		// be a sign batch id or any plain string.
		SmsChannelStrategyConfig c = bean(SmsChannelStrategyConfig.class, "strategyConfigId", uid("sc"), "strategyId", strategy, "strategyValue", value);
		assertEquals(1, security.addChannelStategyConfig(c));
		return c;
	}

	@Test
	void S4() {
		String s = uid("st"), s2 = uid("st"), plain = uid("v");
		LocalDateTime created = LocalDateTime.of(2024, 5, 1, 8, 0);
		// Both strategies get the same fixed createTime so the update below can be checked against
		// it.
		for (String id : asList(s, s2)) {
			assertEquals(1, security.addSmsChannelStrategy(bean(SmsChannelStrategy.class, "strategyId", id, "strategyName", "n", "createTime", created)));
		}
		assertEquals(1, security.updateSmsChannelStrategy(bean(SmsChannelStrategy.class, "strategyId", s, "strategyName", "m", "createTime", LocalDateTime.now())));
		// The update sent the current time as createTime, yet the stored value is still the
		// original, while the rename to m does take effect.
		assertEquals(created, security.queryChannelStategyInfo(s).getCreateTime());
		assertEquals("m", security.getSingleSecurityResult(s).getStrategyName());
		SmsChannelSignBatch batch = signs.insertSmsChannelSignBatch(uid("batch"));
		// s gets two configs, one whose value is a sign batch id and one plain string; only the
		// first resolves to a batch name.
		strategyConfig(s, batch.getSmsChannelSignBatchId());
		SmsChannelStrategyConfig other = strategyConfig(s, plain);
		List<SmsChannelStrategyConfigExtend> all = security.queryChannelStategyConfigInfo(1, 10, s).getListData();
		assertTrue(map(all, SmsChannelStrategyConfigExtend::getSignBatchName).contains(batch.getSignBatchName()));
		List<SmsChannelStrategyConfigExtend> bySign = security.queryChannelStategyConfigInfoBySign(s);
		assertEquals(asList(batch.getSignBatchName()), map(bySign, SmsChannelStrategyConfigExtend::getSignBatchName));
		assertEquals(1, security.deleteChannelStategyConfig(other.getStrategyConfigId()));
		// At this point s has its strategy row and the batch-linked config left, and deleting it
		// reports 2.
		assertEquals(2, security.deleteSmsChannelStrategy(s));
		strategyConfig(s2, plain);
		// For s2 and its plain config, the List overload reports 1, and deleteSecurityByList then
		// reports 1 as well.
		assertEquals(1, security.deleteSmsChannelStrategy(asList(s2)));
		assertEquals(1, security.deleteSecurityByList(asList(s2)));
	}

	static SmsChannelSign sign(String text) {
		// The property name sgin is used as the model spells it; sqnumber is the same for every
		// test sign.
		return bean(SmsChannelSign.class, "sgin", text, "sqnumber", "1069");
	}

	@Test
	void S5() {
		// name2 contains a quote and a backslash, checking that such batch names survive insert,
		// rename and lookup.
		String name = uid("b"), name2 = uid("o'b\\");
		SmsChannelSignBatch b1 = signs.insertSmsChannelSignBatch(name), b2 = signs.insertSmsChannelSignBatch(name2);
		String id1 = b1.getSmsChannelSignBatchId(), id2 = b2.getSmsChannelSignBatchId();
		assertEquals(2, signs.batchInsertBatchInfo(asList(sign("【甲公司】"), sign("abc123")), id1));
		assertEquals(1, signs.batchInsertBatchInfo(asList(sign("乙")), id2));
		SmsChannelSignExtend q = bean(SmsChannelSignExtend.class, "signBatchName", name);
		List<SmsChannelSignExtend> list = signs.getSmsChannelSign(1, 10, q, null).getListData();
		// Signs are kept bracketed: 【甲公司】 is stored as given, and abc123 comes back wrapped as
		// 【abc123】.
		assertTrue(map(list, SmsChannelSign::getSgin).containsAll(asList("【甲公司】", "【abc123】")));
		assertEquals(asList(name, name), map(list, SmsChannelSignExtend::getSignBatchName));
		q.setSignBatchName(name2);
		assertEquals("【乙】", signs.getSmsChannelSign(1, 10, q, null).getListData().get(0).getSgin());
		SmsChannelSignBatch batchQuery = bean(SmsChannelSignBatch.class, "signBatchName", name);
		assertEquals(id1, signs.getSmsChannelSignBatchDataPage(1, 10, batchQuery).getListData().get(0).getSmsChannelSignBatchId());
		assertEquals(2, signs.getSignCount(id1));
		b2.setSignBatchName(name2 + "x");
		assertEquals(1, signs.updateSignName(b2));
		assertEquals(name2 + "x", signs.getSmsChannelSignBatch(id2).getSignBatchName());
		// Deleting one sign and then batch id1 leaves no sign counted for id1, so the batch delete
		// also removes its remaining sign.
		assertEquals(1, signs.deleteSmsChannelSign(asList(list.get(0).getChannelSginId())));
		assertEquals(1, signs.deleteSmsChannelSignBatch(asList(id1)));
		assertEquals(0, signs.getSignCount(id1));
	}

	@Test
	void S6() {
		// The channel id falls in 900000000..999999998 (the random step never reaches 99999999)
		// and is drawn fresh each run, so bind rows from other runs are unlikely to collide.
		int c = 900000000 + (int) (Math.random() * 99999999);
		String b1 = uid("b"), b2 = uid("b");
		for (String b : asList(b1, b2)) {
			assertEquals(1, binds.addSmschannelSignBind(bean(SmsChannelSignBind.class, "channelId", c, "signBatchId", b)));
		}
		assertEquals(2, binds.getSmsChannelSignBind(1, 10, bean(SmsChannelSignBind.class, "channelId", c)).getTotalCount());
		SmsChannelSignBindKey key = bean(SmsChannelSignBindKey.class, "channelId", c, "signBatchId", b1);
		// A bind added without bindStatus reads back with status 1.
		assertEquals(1, binds.getSmsChannelSignBind(key).getBindStatus());
		assertEquals(1, binds.deleteSmschannelSignBind(key));
		assertEquals(1, binds.deleteBind(asList(c)));
		// deleteBind by channel id removes the b2 bind that survived the key delete, leaving none.
		assertTrue(binds.getSmsChannelSignBind(c).isEmpty());
	}

	/**
	 * Creates an active (status 1) templet for the customer with the given scope, content and tag,
	 * stamped with the current time.
	 */
	SmsContentTemplet templet(String customerId, int scope, String content, String tag) {
		SmsContentTemplet t = bean(SmsContentTemplet.class, "templetId", uid("t"), "customerId", customerId, "templetScope", scope,
				"templetStatus", 1, "templetContent", content, "templetTag", tag, "createTime", LocalDateTime.now());
		assertEquals(1, tpl.insertSmsContentTemplet(t));
		return t;
	}

	@Test
	void S7() {
		// The customer name contains a quote, so the name filter is exercised with that character.
		String cname = uid("客户'"), cust = customer(cname), text = uid("验证码");
		SmsContentTempletTag tag = bean(SmsContentTempletTag.class, "templetTag", uid("tg"), "templetTagName", "验证码");
		tags.addContentTempletTag(tag);
		String t1 = templet(cust, 3, text + "1", tag.getTempletTag()).getTempletId(), t2 = templet(cust, 2, text + "2", null).getTempletId();
		SmsContentTempletExtend q = bean(SmsContentTempletExtend.class, "customerName", cname);
		// Filtering by customer name alone returns both templets, each joined to the customer's
		// name.
		assertEquals(asList(cname, cname), map(tpl.getSmsContentTempletPageList(1, 10, q).getListData(), SmsContentTempletExtend::getCustomerName));
		q = bean(SmsContentTempletExtend.class, "customerName", cname, "templetContent", text + "2", "templetScope", 2, "templetStatus", 1);
		assertEquals(t2, tpl.getSmsContentTempletPageList(1, 10, q).getListData().get(0).getTempletId());
		assertEquals(1, tpl.updateSmsContentTemplet(bean(SmsContentTemplet.class, "templetId", t1, "templetName", "n1")));
		assertEquals("n1", tpl.getSmsContentTemplet(t1).getTempletName());
		List<String> ids = asList(t1, t2);
		assertEquals(t2, tpl.isExistTempletContent(text + "2", cust, 2).getTempletId());
		assertNull(tpl.isExistTempletContent(text + "2", uid("c"), 2));
		// The first scope update changes only one of the two ids and the second changes both; t2
		// then reads back scope 1.
		assertEquals(1, tpl.updateContentTempletScopeOverCustomer(ids));
		assertEquals(2, tpl.updateContentTempletScopeOverSystem(ids));
		assertEquals(1, tpl.getSmsContentTemplet(t2).getTempletScope());
		assertEquals(1, tpl.updateContentTempletStatus(asList(t1), 4));
		assertEquals(2, tpl.deleteSmsContentTemplet(ids));
		assertNull(tpl.getSmsContentTemplet(t1));
	}

	@Test
	void S8() {
		String name = uid("tag"), pname = uid("prop");
		// getNextTempletTag hands out a code not yet stored, so it gives a different code once the
		// previous one is inserted, and a freshly drawn code is never found.
		String t1 = tags.getNextTempletTag();
		assertEquals(1, tags.addContentTempletTag(bean(SmsContentTempletTag.class, "templetTag", t1, "templetTagName", name + "1")));
		String t2 = tags.getNextTempletTag();
		assertNotEquals(t1, t2);
		assertEquals(1, tags.addContentTempletTag(bean(SmsContentTempletTag.class, "templetTag", t2, "templetTagName", name + "2")));
		assertEquals(2, tags.queryContentTempletTagList(name).size());
		assertEquals(1, tags.updateContentTempletTag(bean(SmsContentTempletTag.class, "templetTag", t2, "templetTagName", "x")));
		assertEquals("x", tags.queryContentTempletTagMap().get(t2).getTempletTagName());
		String t = templet(null, 1, uid("c"), t1).getTempletId();
		// Removing t1 in favour of t2 deletes tag t1 and moves templet t from t1 to t2, as the
		// lines below assert.
		assertEquals(1, tags.removeContentTempletTag(t1, t2));
		assertNull(tags.queryContentTempletTag(t1));
		assertNull(tags.queryContentTempletTag(tags.getNextTempletTag()));
		assertEquals(t2, tpl.getSmsContentTemplet(t).getTempletTag());
		tpl.deleteSmsContentTemplet(asList(t));
		assertEquals(1, tags.deletetempletTag(asList(t2)));
		String p1 = tags.getNextTempletProperties();
		assertEquals(1, tags.addContentTempletProperties(bean(SmsContentTempletProperties.class, "propertyTag", p1, "propertyName", pname + "1")));
		String p2 = tags.getNextTempletProperties();
		assertNotEquals(p1, p2);
		assertEquals(1, tags.addContentTempletProperties(bean(SmsContentTempletProperties.class, "propertyTag", p2, "propertyName", pname + "2")));
		assertEquals(1, tags.updateContentTempletProperties(bean(SmsContentTempletProperties.class, "propertyTag", p2, "propertyName", "x")));
		// p2 was renamed to x, so only p1 still matches pname.
		assertEquals(asList(p1), map(tags.queryContentTempletPropertiesList(pname), SmsContentTempletProperties::getPropertyTag));
		assertEquals(1, tags.deleteSmsContentTempletTag(asList(p1)));
		assertNull(tags.queryContentTempletProperties(tags.getNextTempletProperties()));
		// deleteSmsContentTempletTag is also what removes properties here; p1 is already gone, so
		// deleting p1 and p2 reports 1.
		assertEquals(1, tags.deleteSmsContentTempletTag(asList(p1, p2)));
	}

	@Test
	void S9() {
		String v = uid("w"), id = uid("id");
		assertEquals(1, words.insertScreeningWords(bean(SmsScreeningWords.class, "wordsId", id, "wordsValue", v + "a", "wordsStatus", 1)));
		// The blank entry is skipped, so three values yield two inserts, each stored with remark
		// import1.
		assertEquals(2, words.insertScreeningWordsByList(asList(v + "b", "", v + "c"), "admin", "import1"));
		SmsScreeningWords q = bean(SmsScreeningWords.class, "wordsValue", v);
		// The wordsValue filter matches all three words sharing prefix v, so it is not an exact
		// match.
		assertEquals(3, words.queryWordsByDataPage(1, 10, q).getTotalCount());
		q.setWordsStatus(2);
		// Status 2 selects only the two imported words; the one inserted directly has status 1.
		assertEquals(2, words.queryWordsByDataPage(1, 10, q).getListData().size());
		SmsScreeningWords b = words.queryScreeningWordsResult(v + "b").get(0);
		assertEquals("import1", b.getRemark());
		List<String> ids = asList(b.getWordsId(), words.queryScreeningWordsResult(v + "c").get(0).getWordsId());
		assertEquals(2, words.updateScreeningWords(ids, 1));
		assertEquals(asList(1, 1), map(words.querySmsScreeningWordsByIdList(ids), SmsScreeningWords::getWordsStatus));
		assertEquals(1, words.removeById(id));
		assertEquals(2, words.removeByList(ids));
	}

	@Test
	void S10() {
		// m is 13 followed by a nine-digit number from 100000000 to 999999998, giving an 11-digit
		// mobile.
		String cname = uid("客户"), cust = customer(cname), tag = uid("it"), m = "13" + (100000000 + (int) (Math.random() * 899999999));
		SmsMobileInterceptsExtend e = bean(SmsMobileInterceptsExtend.class, "customerId", cust, "interceptMobile", m, "interceptTag", tag,
				"interceptType", 1, "insertType", 1, "interceptCount", 0, "createTime", LocalDateTime.now().minusDays(1));
		assertEquals(1, mi.insertMobileIntercept(e));
		assertEquals(1, mi.queryMobileExist(e));
		SmsMobileInterceptsExtend q = bean(SmsMobileInterceptsExtend.class, "interceptTag", tag, "customerName", cname);
		SmsMobileInterceptsExtend row = mi.getSmsMobileInterceptsPageList(1, 10, q).getListData().get(0);
		assertEquals(cname, row.getCustomerName());
		row.setInsertDesc("desc");
		assertEquals(1, mi.updateMobileIntercept(row));
		assertEquals("desc", mi.getSmsMobileIntercepts("" + row.getInterceptId()).getInsertDesc());
		assertEquals(2, mi.batchInsertMobileIntercept(asList("15000000001", "15000000002"), e).size());
		// The blank number is skipped, so two intercepts are inserted.
		assertEquals(2, mi.insertMobileIntercepts(e, asList("15000000003", "", "15000000004")));
		List<SmsMobileInterceptsExtend> all = mi.getSmsMobileInterceptsPageList(1, 10, q).getListData();
		assertEquals(5, all.size());
		// All five rows share tag and customer; m, inserted first, is expected last in the page.
		assertEquals(m, all.get(4).getInterceptMobile());
		// Once all five are removed, e's number no longer exists.
		assertEquals(5, mi.removeMobileIntercept(map(all, SmsMobileIntercept::getInterceptId)));
		assertEquals(0, mi.queryMobileExist(e));
	}

	@Test
	void S11() {
		// Same pattern as the templet tags: each next code differs once the previous one is
		// stored, and a freshly drawn code is absent.
		String name = uid("名单"), c1 = miTags.getNextTempletTag();
		assertEquals(1, miTags.insertSmsMobileInterceptTag(bean(SmsMobileInterceptTag.class, "mobileInterceptTag", c1, "interceptTagName", name + "1")));
		String c2 = miTags.getNextTempletTag();
		assertNotEquals(c1, c2);
		assertEquals(1, miTags.insertSmsMobileInterceptTag(bean(SmsMobileInterceptTag.class, "mobileInterceptTag", c2, "interceptTagName", name + "2")));
		assertEquals(2, miTags.queryList(name).size());
		assertEquals(c2, miTags.queryNameList(name + "2").get(0).getMobileInterceptTag());
		assertEquals(1, miTags.updateSmsMobileInterceptTag(bean(SmsMobileInterceptTag.class, "mobileInterceptTag", c2, "interceptTagName", "x")));
		assertEquals("x", miTags.getMap().get(c2));
		assertEquals(1, miTags.deleteByTag(asList(c1)));
		assertNull(miTags.queryPrimaryKey(miTags.getNextTempletTag()));
		// c1 is already deleted, so deleting c1 and c2 reports 1.
		assertEquals(1, miTags.deleteByTag(asList(c1, c2)));
		assertNull(miTags.queryPrimaryKey(c1));
	}

	@Test
	void S12() throws Exception {
		String name = uid("filter");
		SmsFilterPolicy f1 = bean(SmsFilterPolicy.class, "filterId", uid("f"), "filterName", name, "filterStatus", 1, "createTime", LocalDateTime.of(2021, 3, 5, 10, 0));
		SmsFilterPolicy f2 = bean(SmsFilterPolicy.class, "filterId", uid("f"), "filterName", name, "filterStatus", 1, "createTime", LocalDateTime.now());
		assertEquals(1, filters.addSmsFilterPolicy(f1));
		assertEquals(1, filters.addSmsFilterPolicy(f2));
		SmsFilterPolicy q = bean(SmsFilterPolicy.class, "filterName", name);
		// An empty start and a null end apply no date bounds, so both policies match.
		assertEquals(2, filters.getSmsFilterPolicy(1, 10, "", null, q).getTotalCount());
		// Equal start and end days select only f1, whose fixed createTime falls on that day; f2
		// was created now.
		List<SmsFilterPolicy> day = filters.getSmsFilterPolicy(1, 10, "2021-03-05", "2021-03-05", q).getListData();
		assertEquals(asList(f1.getFilterId()), map(day, SmsFilterPolicy::getFilterId));
		f1.setFilterDesc("desc");
		assertEquals(1, filters.updateSmsFilterPolicy(f1));
		assertEquals("desc", filters.getOneSmsFilterPolicy(f1.getFilterId()).getFilterDesc());
		List<String> ids = asList(f1.getFilterId(), f2.getFilterId());
		assertEquals(2, filters.updateFilterStatus(ids, 2));
		assertEquals(asList(2, 2), map(filters.selectFilterPolicyResult(ids), SmsFilterPolicy::getFilterStatus));
		assertEquals(1, filters.removeSmsFilterPolicy(f1.getFilterId()));
		// f1 is already removed, so only f2 is counted.
		assertEquals(1, filters.removeSendFilter(ids));
	}

	@Test
	void S13() {
		String v = uid("DELIV"), id1 = uid("s"), id2 = uid("s");
		// Two status values share prefix v with types 1 and 2; the value filter matches both, and
		// adding type 2 narrows it to id2.
		assertEquals(1, descs.addStatusDesc(bean(SmsStatusDesc.class, "smsStatusId", id1, "smsStatusValue", v + "1", "smsStatusType", 1)));
		assertEquals(1, descs.addStatusDesc(bean(SmsStatusDesc.class, "smsStatusId", id2, "smsStatusValue", v + "2", "smsStatusType", 2)));
		SmsStatusDesc q = bean(SmsStatusDesc.class, "smsStatusValue", v);
		assertEquals(2, descs.getSmsStatusDesc(1, 10, q).getTotalCount());
		q.setSmsStatusType(2);
		assertEquals(id2, descs.getSmsStatusDesc(1, 10, q).getListData().get(0).getSmsStatusId());
		assertEquals(1, descs.updateStatusDesc(bean(SmsStatusDesc.class, "smsStatusId", id1, "smsStatusValue", v + "1", "smsStatusDesc", "空号")));
		assertEquals("空号", descs.getStatusDesc(id1).getSmsStatusDesc());
		assertEquals(2, descs.deleteStatusDescList(asList(id1, id2)));
	}

	@Test
	void S14() {
		String name = uid("移动"), m = uid("19"), id1 = uid("s"), id2 = uid("s");
		assertEquals(1, sections.insertSmsSection(bean(SmsSectionConfig.class, "sectionId", id1, "sectionName", name + "1", "sectionMobile", m)));
		assertEquals(1, sections.insertSmsSection(bean(SmsSectionConfig.class, "sectionId", id2, "sectionName", name + "2")));
		// Only id1 has a section mobile, so looking up m returns it first.
		assertEquals(id1, sections.getSmsSectionMobile(m).get(0).getSectionId());
		assertEquals(2, sections.getSmsSectionConfigPage(1, 10, bean(SmsSectionConfig.class, "sectionName", name)).getTotalCount());
		assertEquals(1, sections.updateSmsSection(bean(SmsSectionConfig.class, "sectionId", id1, "sectionName", "x")));
		assertEquals("x", sections.getSmsSectionConfig(id1).getSectionName());
		assertEquals(1, sections.removeSmsSection(id1));
		assertEquals(1, sections.removeSmsSection(id2));
	}

	@Test
	void S15() {
		for (int i = 0; i < 6; i++) {
			new JdbcTemplate(dataSource).update("insert into sms_set_meal (set_meal_id, set_meal_name) values (?, ?)", uid("m"), "套餐" + i);
		}
		// Six meals are inserted but page 1 holds 5 rows, so costSetMealList fixes the page size
		// at 5; rows are MapRecords keyed by column name.
		DataPage<MapRecord<String, Object>> page = meals.costSetMealList(1);
		assertEquals(5, page.getListData().size());
		assertNotNull(page.getListData().get(0).getString("set_meal_name"));
		String code1 = uid("+"), code2 = uid("+");
		for (String code : asList(code1, code2)) {
			// Countries and prices go in through the mappers directly; each price row reuses its
			// country's telephoneCode, so both lists contain both codes.
			countriesMapper.insert(bean(SmsCountries.class, "telephoneCode", code, "countryName", "国"));
			priceMapper.insert(bean(SmsInternationalPrice.class, "priceId", uid("ip"), "telephoneCode", code, "smsPrice", new BigDecimal("0.5000")));
		}
		assertTrue(map(countries.querySmsCountriesList(), SmsCountries::getTelephoneCode).containsAll(asList(code1, code2)));
		assertTrue(map(prices.getAll(), SmsInternationalPrice::getTelephoneCode).containsAll(asList(code1, code2)));
	}

	/** Mistakes the code checks for: refused signs, an unsafe sort clause. */
	@Test
	void checkedMistakes() {
		String batch = signs.insertSmsChannelSignBatch(uid("b")).getSmsChannelSignBatchId();
		// Of three signs, the one containing - and ! and the one with eleven characters between
		// brackets are refused; only 好 is stored.
		assertEquals(1, signs.batchInsertBatchInfo(asList(sign("坏-签名!"), sign("【一二三四五六七八九十一】"), sign("好")), batch));
		assertEquals(1, signs.getSignCount(batch));
		String g = uid("g");
		Integer a = channel(g, "1", "0.02", 1), b = channel(g, "1", "0.01", 1);
		SmsChannelInfo q = bean(SmsChannelInfo.class, "channelGroup", g);
		String sort = "channel_price desc; drop table sms_channel_info";
		// channel_price desc would give a then b; getting b then a shows the whole sort string,
		// with its appended statement, is not applied.
		assertEquals(asList(b, a), map(ch.getAllSmsChannelInfos(1, 10, q, sort).getListData(), SmsChannelInfo::getChannelId));
	}
}
