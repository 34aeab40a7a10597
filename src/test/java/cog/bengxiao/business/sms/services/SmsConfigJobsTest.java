package cog.bengxiao.business.sms.services;

import static org.junit.jupiter.api.Assertions.*;

import cog.support.util.common.model.DataPage;
import cog.support.util.common.model.MapRecord;
import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.extend.sms.*;
import com.zenribex.juliang.model.sms.model.*;
import com.zenribex.juliang.services.sms.mapper.*;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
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

	static String u(String prefix) {
		return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** a model from property/value pairs */
	static <T> T obj(Class<T> type, Object... kv) {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.put((String) kv[i], kv[i + 1]);
		}
		return o.toJavaObject(type);
	}

	@SafeVarargs
	static <T> List<T> L(T... items) {
		return Arrays.asList(items);
	}

	static <T, R> List<R> map(List<T> list, Function<T, R> f) {
		return list.stream().map(f).collect(Collectors.toList());
	}

	Integer channel(String group, String section, String price, int onOff) {
		SmsChannelInfo c = obj(SmsChannelInfo.class, "name", u("ch"), "channelGroup", group, "channelSection", section,
				"channelPrice", new BigDecimal(price), "channelSwitch", onOff);
		assertEquals(1, ch.addSmsChannelInfo(c));
		return ch.getSmsChannelInfoPage(1, 10, c).getListData().get(0).getChannelId();
	}

	String customer(String name) {
		String id = u("c");
		new JdbcTemplate(dataSource).update("insert into customer_info (customer_id, customer_name) values (?, ?)", id, name);
		return id;
	}

	@Test
	void S1() {
		String g = u("g"), g2 = u("g");
		Integer a = channel(g, "1", "0.0300", 1), b = channel(g, "1", "0.0200", 0);
		SmsChannelInfo q = obj(SmsChannelInfo.class, "channelGroup", g);
		assertEquals(L(a, b), map(ch.getAllSmsChannelInfos(1, 10, q, "channel_price desc").getListData(), SmsChannelInfo::getChannelId));
		assertEquals(1, ch.updateChannelSelective(obj(SmsChannelInfo.class, "channelId", a, "channelProvider", "prov")));
		assertEquals("prov", ch.getSmsChannelInfoById(a).getChannelProvider());
		List<Integer> active = map(ch.getChannelInfoActive(), SmsChannelInfo::getChannelId);
		assertTrue(active.contains(a) && !active.contains(b));
		assertEquals(2, ch.getSmsChannelGroupList().stream().filter(x -> g.equals(x.getChannelGroup())).findFirst().get().getChannelCount());
		assertEquals(2, ch.updateSmsChannelGroup(L(a, b), g2));
		assertEquals(1, ch.updateSmsChannelGroup(L(b), ""));
		assertEquals("未命名", ch.getSmsChannelInfoById(b).getChannelGroup());
		assertEquals(2, ch.removeSmsChannelByList(L(a, b)));
	}

	SmsChannelBalancingConfig poolConfig(String pool, Integer channelId) {
		return obj(SmsChannelBalancingConfig.class, "balancingId", pool, "channelId", channelId);
	}

	@Test
	void S2() {
		String id = u("p"), name = u("pool");
		SmsChannelBalancing p = obj(SmsChannelBalancing.class, "channelBalancingId", id, "balancingName", name, "proportionLength", 2);
		assertEquals(1, ch.addOneSmsChannelPool(p));
		SmsChannelBalancing q = obj(SmsChannelBalancing.class, "balancingName", name);
		assertEquals(id, ch.getAllSmsCBlancing(1, 10, q).getListData().get(0).getChannelBalancingId());
		p.setBalancingName(name + "x");
		assertEquals(1, ch.updateOneSmsChannelPool(p));
		Integer a = channel("g", "1", "0.0300", 1), b = channel("g", "2", "0.0200", 1);
		assertEquals(1, ch.updateBalancingStatus(id, 0));
		assertEquals(1, ch.addSmsCBC(poolConfig(id, a)));
		assertEquals(1, ch.addSmsCBC(poolConfig(id, b)));
		assertTrue(ch.isInBalancing(a, id));
		assertEquals(L(a, b), map(ch.getSCByB(1, 10, id).getListData(), SmsChannelInfo::getChannelId));
		assertEquals(L(a, b), map(ch.getChannelListForBalancing(id), SmsChannelInfo::getChannelId));
		List<BalancingPriceModel> one = ch.calculationPrice(id, "1");
		assertEquals(a, one.get(0).getChannelId());
		assertEquals(L(b, a), map(ch.calculationPrice(id, "-1"), BalancingPriceModel::getChannelId));
		ch.updateBalancingStatus(id, 0);
		assertEquals(1, ch.querySmsChannelBalancingConfig(L(a)));
		assertEquals(1, ch.getSingleChannelBalancing(id).getBalancingStatus());
		assertEquals(1, ch.removeConfigByList(id, a));
		assertEquals(1, ch.deleteSmsChannelBalancingConfig(L(b)));
		ch.addSmsCBC(poolConfig(id, a));
		assertEquals(1, ch.removeSmsChannelPool(id));
		assertEquals(0, ch.deleteSmsChannelBalancingConfigByBalancingId(L(id)));
		assertNull(ch.getSingleChannelBalancing(id));
	}

	@Test
	void S3() {
		String k1 = u("k"), k2 = u("k"), c1 = u("fc"), c2 = u("fc");
		filterMapper.insert(obj(SmsChannelFilter.class, "channelFilterKey", k1));
		filterMapper.insert(obj(SmsChannelFilter.class, "channelFilterKey", k2));
		assertTrue(ch.getSmsChannelFilterList(L(k1)).stream().noneMatch(f -> k1.equals(f.getChannelFilterKey())));
		Integer c = channel("g", "1", "0.01", 1);
		assertEquals(1, ch.insertChannelFilterList(obj(SmsChannelFilterConfig.class, "channelFilterConfigId", c1, "channelId", c, "channelFilterKey", k1)));
		assertEquals(1, ch.insertChannelFilterList(obj(SmsChannelFilterConfig.class, "channelFilterConfigId", c2, "channelId", c, "channelFilterKey", k2)));
		assertEquals(c2, ch.querySmsChannelFilterConfig("" + c, k2).getChannelFilterConfigId());
		assertNull(ch.querySmsChannelFilterConfig("" + c, u("k")));
		assertEquals(1, ch.updateSmsChannelFilterConfig(obj(SmsChannelFilterConfig.class, "channelFilterConfigId", c2, "channelFilterKey", k1)));
		assertEquals(L(k1, k1), map(ch.getsmsChannelFilterConfigList(c), SmsChannelFilterConfig::getChannelFilterKey));
		assertEquals(1, ch.removeChannelConfig(c1));
		assertEquals(0, ch.deleteChannelFilterConfig(L()));
		assertEquals(1, ch.deleteChannelFilterConfig(L(c)));
		String s = u("st"), n = u("strategy");
		security.addSmsChannelStrategy(obj(SmsChannelStrategy.class, "strategyId", s, "strategyName", n));
		SmsChannelStrategy q = obj(SmsChannelStrategy.class, "strategyName", n);
		assertEquals(s, ch.getSmsChannelStrategy(1, 10, q).getListData().get(0).getStrategyId());
	}

	SmsChannelStrategyConfig strategyConfig(String strategy, String value) {
		SmsChannelStrategyConfig c = obj(SmsChannelStrategyConfig.class, "strategyConfigId", u("sc"), "strategyId", strategy, "strategyValue", value);
		assertEquals(1, security.addChannelStategyConfig(c));
		return c;
	}

	@Test
	void S4() {
		String s = u("st"), s2 = u("st"), plain = u("v");
		LocalDateTime created = LocalDateTime.of(2024, 5, 1, 8, 0);
		for (String id : L(s, s2)) {
			assertEquals(1, security.addSmsChannelStrategy(obj(SmsChannelStrategy.class, "strategyId", id, "strategyName", "n", "createTime", created)));
		}
		assertEquals(1, security.updateSmsChannelStrategy(obj(SmsChannelStrategy.class, "strategyId", s, "strategyName", "m", "createTime", LocalDateTime.now())));
		assertEquals(created, security.queryChannelStategyInfo(s).getCreateTime());
		assertEquals("m", security.getSingleSecurityResult(s).getStrategyName());
		SmsChannelSignBatch batch = signs.insertSmsChannelSignBatch(u("batch"));
		strategyConfig(s, batch.getSmsChannelSignBatchId());
		SmsChannelStrategyConfig other = strategyConfig(s, plain);
		List<SmsChannelStrategyConfigExtend> all = security.queryChannelStategyConfigInfo(1, 10, s).getListData();
		assertTrue(map(all, SmsChannelStrategyConfigExtend::getSignBatchName).contains(batch.getSignBatchName()));
		List<SmsChannelStrategyConfigExtend> bySign = security.queryChannelStategyConfigInfoBySign(s);
		assertEquals(L(batch.getSignBatchName()), map(bySign, SmsChannelStrategyConfigExtend::getSignBatchName));
		assertEquals(1, security.deleteChannelStategyConfig(other.getStrategyConfigId()));
		assertEquals(2, security.deleteSmsChannelStrategy(s));
		strategyConfig(s2, plain);
		assertEquals(1, security.deleteSmsChannelStrategy(L(s2)));
		assertEquals(1, security.deleteSecurityByList(L(s2)));
	}

	static SmsChannelSign sign(String text) {
		return obj(SmsChannelSign.class, "sgin", text, "sqnumber", "1069");
	}

	@Test
	void S5() {
		String name = u("b"), name2 = u("o'b\\");
		SmsChannelSignBatch b1 = signs.insertSmsChannelSignBatch(name), b2 = signs.insertSmsChannelSignBatch(name2);
		String id1 = b1.getSmsChannelSignBatchId(), id2 = b2.getSmsChannelSignBatchId();
		assertEquals(2, signs.batchInsertBatchInfo(L(sign("【甲公司】"), sign("abc123")), id1));
		assertEquals(1, signs.batchInsertBatchInfo(L(sign("乙")), id2));
		SmsChannelSignExtend q = obj(SmsChannelSignExtend.class, "signBatchName", name);
		List<SmsChannelSignExtend> list = signs.getSmsChannelSign(1, 10, q, null).getListData();
		assertTrue(map(list, SmsChannelSign::getSgin).containsAll(L("【甲公司】", "【abc123】")));
		assertEquals(L(name, name), map(list, SmsChannelSignExtend::getSignBatchName));
		q.setSignBatchName(name2);
		assertEquals("【乙】", signs.getSmsChannelSign(1, 10, q, null).getListData().get(0).getSgin());
		SmsChannelSignBatch page = obj(SmsChannelSignBatch.class, "signBatchName", name);
		assertEquals(id1, signs.getSmsChannelSignBatchDataPage(1, 10, page).getListData().get(0).getSmsChannelSignBatchId());
		assertEquals(2, signs.getSignCount(id1));
		b2.setSignBatchName(name2 + "x");
		assertEquals(1, signs.updateSignName(b2));
		assertEquals(name2 + "x", signs.getSmsChannelSignBatch(id2).getSignBatchName());
		assertEquals(1, signs.deleteSmsChannelSign(L(list.get(0).getChannelSginId())));
		assertEquals(1, signs.deleteSmsChannelSignBatch(L(id1)));
		assertEquals(0, signs.getSignCount(id1));
	}

	@Test
	void S6() {
		int c = 900000000 + (int) (Math.random() * 99999999);
		String b1 = u("b"), b2 = u("b");
		for (String b : L(b1, b2)) {
			assertEquals(1, binds.addSmschannelSignBind(obj(SmsChannelSignBind.class, "channelId", c, "signBatchId", b)));
		}
		assertEquals(2, binds.getSmsChannelSignBind(1, 10, obj(SmsChannelSignBind.class, "channelId", c)).getTotalCount());
		SmsChannelSignBindKey key = obj(SmsChannelSignBindKey.class, "channelId", c, "signBatchId", b1);
		assertEquals(1, binds.getSmsChannelSignBind(key).getBindStatus());
		assertEquals(1, binds.deleteSmschannelSignBind(key));
		assertEquals(1, binds.deleteBind(L(c)));
		assertTrue(binds.getSmsChannelSignBind(c).isEmpty());
	}

	SmsContentTemplet templet(String customerId, int scope, String content, String tag) {
		SmsContentTemplet t = obj(SmsContentTemplet.class, "templetId", u("t"), "customerId", customerId, "templetScope", scope,
				"templetStatus", 1, "templetContent", content, "templetTag", tag, "createTime", LocalDateTime.now());
		assertEquals(1, tpl.insertSmsContentTemplet(t));
		return t;
	}

	@Test
	void S7() {
		String cname = u("客户'"), cust = customer(cname), text = u("验证码");
		SmsContentTempletTag tag = obj(SmsContentTempletTag.class, "templetTag", u("tg"), "templetTagName", "验证码");
		tags.addContentTempletTag(tag);
		String t1 = templet(cust, 3, text + "1", tag.getTempletTag()).getTempletId(), t2 = templet(cust, 2, text + "2", null).getTempletId();
		SmsContentTempletExtend q = obj(SmsContentTempletExtend.class, "customerName", cname);
		assertEquals(L(cname, cname), map(tpl.getSmsContentTempletPageList(1, 10, q).getListData(), SmsContentTempletExtend::getCustomerName));
		q = obj(SmsContentTempletExtend.class, "customerName", cname, "templetContent", text + "2", "templetScope", 2, "templetStatus", 1);
		assertEquals(t2, tpl.getSmsContentTempletPageList(1, 10, q).getListData().get(0).getTempletId());
		assertEquals(1, tpl.updateSmsContentTemplet(obj(SmsContentTemplet.class, "templetId", t1, "templetName", "n1")));
		assertEquals("n1", tpl.getSmsContentTemplet(t1).getTempletName());
		List<String> ids = L(t1, t2);
		assertEquals(t2, tpl.isExistTempletContent(text + "2", cust, 2).getTempletId());
		assertNull(tpl.isExistTempletContent(text + "2", u("c"), 2));
		assertEquals(1, tpl.updateContentTempletScopeOverCustomer(ids));
		assertEquals(2, tpl.updateContentTempletScopeOverSystem(ids));
		assertEquals(1, tpl.getSmsContentTemplet(t2).getTempletScope());
		assertEquals(1, tpl.updateContentTempletStatus(L(t1), 4));
		assertEquals(2, tpl.deleteSmsContentTemplet(ids));
		assertNull(tpl.getSmsContentTemplet(t1));
	}

	@Test
	void S8() {
		String name = u("tag"), pname = u("prop");
		String t1 = tags.getNextTempletTag();
		assertEquals(1, tags.addContentTempletTag(obj(SmsContentTempletTag.class, "templetTag", t1, "templetTagName", name + "1")));
		String t2 = tags.getNextTempletTag();
		assertNotEquals(t1, t2);
		assertEquals(1, tags.addContentTempletTag(obj(SmsContentTempletTag.class, "templetTag", t2, "templetTagName", name + "2")));
		assertEquals(2, tags.queryContentTempletTagList(name).size());
		assertEquals(1, tags.updateContentTempletTag(obj(SmsContentTempletTag.class, "templetTag", t2, "templetTagName", "x")));
		assertEquals("x", tags.queryContentTempletTagMap().get(t2).getTempletTagName());
		String t = templet(null, 1, u("c"), t1).getTempletId();
		assertEquals(1, tags.removeContentTempletTag(t1, t2));
		assertNull(tags.queryContentTempletTag(t1));
		assertNull(tags.queryContentTempletTag(tags.getNextTempletTag()));
		assertEquals(t2, tpl.getSmsContentTemplet(t).getTempletTag());
		tpl.deleteSmsContentTemplet(L(t));
		assertEquals(1, tags.deletetempletTag(L(t2)));
		String p1 = tags.getNextTempletProperties();
		assertEquals(1, tags.addContentTempletProperties(obj(SmsContentTempletProperties.class, "propertyTag", p1, "propertyName", pname + "1")));
		String p2 = tags.getNextTempletProperties();
		assertNotEquals(p1, p2);
		assertEquals(1, tags.addContentTempletProperties(obj(SmsContentTempletProperties.class, "propertyTag", p2, "propertyName", pname + "2")));
		assertEquals(1, tags.updateContentTempletProperties(obj(SmsContentTempletProperties.class, "propertyTag", p2, "propertyName", "x")));
		assertEquals(L(p1), map(tags.queryContentTempletPropertiesList(pname), SmsContentTempletProperties::getPropertyTag));
		assertEquals(1, tags.deleteSmsContentTempletTag(L(p1)));
		assertNull(tags.queryContentTempletProperties(tags.getNextTempletProperties()));
		assertEquals(1, tags.deleteSmsContentTempletTag(L(p1, p2)));
	}

	@Test
	void S9() {
		String v = u("w"), id = u("id");
		assertEquals(1, words.insertScreeningWords(obj(SmsScreeningWords.class, "wordsId", id, "wordsValue", v + "a", "wordsStatus", 1)));
		assertEquals(2, words.insertScreeningWordsByList(L(v + "b", "", v + "c"), "admin", "import1"));
		SmsScreeningWords q = obj(SmsScreeningWords.class, "wordsValue", v);
		assertEquals(3, words.queryWordsByDataPage(1, 10, q).getTotalCount());
		q.setWordsStatus(2);
		assertEquals(2, words.queryWordsByDataPage(1, 10, q).getListData().size());
		SmsScreeningWords b = words.queryScreeningWordsResult(v + "b").get(0);
		assertEquals("import1", b.getRemark());
		List<String> ids = L(b.getWordsId(), words.queryScreeningWordsResult(v + "c").get(0).getWordsId());
		assertEquals(2, words.updateScreeningWords(ids, 1));
		assertEquals(L(1, 1), map(words.querySmsScreeningWordsByIdList(ids), SmsScreeningWords::getWordsStatus));
		assertEquals(1, words.removeById(id));
		assertEquals(2, words.removeByList(ids));
	}

	@Test
	void S10() {
		String cname = u("客户"), cust = customer(cname), tag = u("it"), m = "13" + (100000000 + (int) (Math.random() * 899999999));
		SmsMobileInterceptsExtend e = obj(SmsMobileInterceptsExtend.class, "customerId", cust, "interceptMobile", m, "interceptTag", tag,
				"interceptType", 1, "insertType", 1, "interceptCount", 0, "createTime", LocalDateTime.now().minusDays(1));
		assertEquals(1, mi.insertMobileIntercept(e));
		assertEquals(1, mi.queryMobileExist(e));
		SmsMobileInterceptsExtend q = obj(SmsMobileInterceptsExtend.class, "interceptTag", tag, "customerName", cname);
		SmsMobileInterceptsExtend row = mi.getSmsMobileInterceptsPageList(1, 10, q).getListData().get(0);
		assertEquals(cname, row.getCustomerName());
		row.setInsertDesc("desc");
		assertEquals(1, mi.updateMobileIntercept(row));
		assertEquals("desc", mi.getSmsMobileIntercepts("" + row.getInterceptId()).getInsertDesc());
		assertEquals(2, mi.batchInsertMobileIntercept(L("15000000001", "15000000002"), e).size());
		assertEquals(2, mi.insertMobileIntercepts(e, L("15000000003", "", "15000000004")));
		List<SmsMobileInterceptsExtend> all = mi.getSmsMobileInterceptsPageList(1, 10, q).getListData();
		assertEquals(5, all.size());
		assertEquals(m, all.get(4).getInterceptMobile());
		assertEquals(5, mi.removeMobileIntercept(map(all, SmsMobileIntercept::getInterceptId)));
		assertEquals(0, mi.queryMobileExist(e));
	}

	@Test
	void S11() {
		String name = u("名单"), c1 = miTags.getNextTempletTag();
		assertEquals(1, miTags.insertSmsMobileInterceptTag(obj(SmsMobileInterceptTag.class, "mobileInterceptTag", c1, "interceptTagName", name + "1")));
		String c2 = miTags.getNextTempletTag();
		assertNotEquals(c1, c2);
		assertEquals(1, miTags.insertSmsMobileInterceptTag(obj(SmsMobileInterceptTag.class, "mobileInterceptTag", c2, "interceptTagName", name + "2")));
		assertEquals(2, miTags.queryList(name).size());
		assertEquals(c2, miTags.queryNameList(name + "2").get(0).getMobileInterceptTag());
		assertEquals(1, miTags.updateSmsMobileInterceptTag(obj(SmsMobileInterceptTag.class, "mobileInterceptTag", c2, "interceptTagName", "x")));
		assertEquals("x", miTags.getMap().get(c2));
		assertEquals(1, miTags.deleteByTag(L(c1)));
		assertNull(miTags.queryPrimaryKey(miTags.getNextTempletTag()));
		assertEquals(1, miTags.deleteByTag(L(c1, c2)));
		assertNull(miTags.queryPrimaryKey(c1));
	}

	@Test
	void S12() throws Exception {
		String name = u("filter");
		SmsFilterPolicy f1 = obj(SmsFilterPolicy.class, "filterId", u("f"), "filterName", name, "filterStatus", 1, "createTime", LocalDateTime.of(2021, 3, 5, 10, 0));
		SmsFilterPolicy f2 = obj(SmsFilterPolicy.class, "filterId", u("f"), "filterName", name, "filterStatus", 1, "createTime", LocalDateTime.now());
		assertEquals(1, filters.addSmsFilterPolicy(f1));
		assertEquals(1, filters.addSmsFilterPolicy(f2));
		SmsFilterPolicy q = obj(SmsFilterPolicy.class, "filterName", name);
		assertEquals(2, filters.getSmsFilterPolicy(1, 10, "", null, q).getTotalCount());
		List<SmsFilterPolicy> day = filters.getSmsFilterPolicy(1, 10, "2021-03-05", "2021-03-05", q).getListData();
		assertEquals(L(f1.getFilterId()), map(day, SmsFilterPolicy::getFilterId));
		f1.setFilterDesc("desc");
		assertEquals(1, filters.updateSmsFilterPolicy(f1));
		assertEquals("desc", filters.getOneSmsFilterPolicy(f1.getFilterId()).getFilterDesc());
		List<String> ids = L(f1.getFilterId(), f2.getFilterId());
		assertEquals(2, filters.updateFilterStatus(ids, 2));
		assertEquals(L(2, 2), map(filters.selectFilterPolicyResult(ids), SmsFilterPolicy::getFilterStatus));
		assertEquals(1, filters.removeSmsFilterPolicy(f1.getFilterId()));
		assertEquals(1, filters.removeSendFilter(ids));
	}

	@Test
	void S13() {
		String v = u("DELIV"), id1 = u("s"), id2 = u("s");
		assertEquals(1, descs.addStatusDesc(obj(SmsStatusDesc.class, "smsStatusId", id1, "smsStatusValue", v + "1", "smsStatusType", 1)));
		assertEquals(1, descs.addStatusDesc(obj(SmsStatusDesc.class, "smsStatusId", id2, "smsStatusValue", v + "2", "smsStatusType", 2)));
		SmsStatusDesc q = obj(SmsStatusDesc.class, "smsStatusValue", v);
		assertEquals(2, descs.getSmsStatusDesc(1, 10, q).getTotalCount());
		q.setSmsStatusType(2);
		assertEquals(id2, descs.getSmsStatusDesc(1, 10, q).getListData().get(0).getSmsStatusId());
		assertEquals(1, descs.updateStatusDesc(obj(SmsStatusDesc.class, "smsStatusId", id1, "smsStatusValue", v + "1", "smsStatusDesc", "空号")));
		assertEquals("空号", descs.getStatusDesc(id1).getSmsStatusDesc());
		assertEquals(2, descs.deleteStatusDescList(L(id1, id2)));
	}

	@Test
	void S14() {
		String name = u("移动"), m = u("19"), id1 = u("s"), id2 = u("s");
		assertEquals(1, sections.insertSmsSection(obj(SmsSectionConfig.class, "sectionId", id1, "sectionName", name + "1", "sectionMobile", m)));
		assertEquals(1, sections.insertSmsSection(obj(SmsSectionConfig.class, "sectionId", id2, "sectionName", name + "2")));
		assertEquals(id1, sections.getSmsSectionMobile(m).get(0).getSectionId());
		assertEquals(2, sections.getSmsSectionConfigPage(1, 10, obj(SmsSectionConfig.class, "sectionName", name)).getTotalCount());
		assertEquals(1, sections.updateSmsSection(obj(SmsSectionConfig.class, "sectionId", id1, "sectionName", "x")));
		assertEquals("x", sections.getSmsSectionConfig(id1).getSectionName());
		assertEquals(1, sections.removeSmsSection(id1));
		assertEquals(1, sections.removeSmsSection(id2));
	}

	@Test
	void S15() {
		for (int i = 0; i < 6; i++) {
			new JdbcTemplate(dataSource).update("insert into sms_set_meal (set_meal_id, set_meal_name) values (?, ?)", u("m"), "套餐" + i);
		}
		DataPage<MapRecord<String, Object>> page = meals.costSetMealList(1);
		assertEquals(5, page.getListData().size());
		assertNotNull(page.getListData().get(0).getString("set_meal_name"));
		String code1 = u("+"), code2 = u("+");
		for (String code : L(code1, code2)) {
			countriesMapper.insert(obj(SmsCountries.class, "telephoneCode", code, "countryName", "国"));
			priceMapper.insert(obj(SmsInternationalPrice.class, "priceId", u("ip"), "telephoneCode", code, "smsPrice", new BigDecimal("0.5000")));
		}
		assertTrue(map(countries.querySmsCountriesList(), SmsCountries::getTelephoneCode).containsAll(L(code1, code2)));
		assertTrue(map(prices.getAll(), SmsInternationalPrice::getTelephoneCode).containsAll(L(code1, code2)));
	}

	/** Mistakes the code checks for: refused signs, an unsafe sort clause. */
	@Test
	void checkedMistakes() {
		String batch = signs.insertSmsChannelSignBatch(u("b")).getSmsChannelSignBatchId();
		assertEquals(1, signs.batchInsertBatchInfo(L(sign("坏-签名!"), sign("【一二三四五六七八九十一】"), sign("好")), batch));
		assertEquals(1, signs.getSignCount(batch));
		String g = u("g");
		Integer a = channel(g, "1", "0.02", 1), b = channel(g, "1", "0.01", 1);
		SmsChannelInfo q = obj(SmsChannelInfo.class, "channelGroup", g);
		String sort = "channel_price desc; drop table sms_channel_info";
		assertEquals(L(b, a), map(ch.getAllSmsChannelInfos(1, 10, q, sort).getListData(), SmsChannelInfo::getChannelId));
	}
}
