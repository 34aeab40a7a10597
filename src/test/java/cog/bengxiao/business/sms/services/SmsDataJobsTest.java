/*
 * Integration tests that run SMS data, listing, receive, wait-send and examine-config services
 * against the Spring context in applicationContext.xml and real mappers. Static builders make
 * head, intercept, filter and mobile-detail rows stamped with the current day and month. The
 * `save` helper bundles one head with its mobiles and sends the bundle through `saveSmsDataModel`,
 * so most tests first store rows and then query them back. Every id comes from `uid` with a random
 * part, so rows left by earlier runs do not change these tests' counts.
 */
package cog.bengxiao.business.sms.services;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import cog.bengxiao.business.system.services.SystemHeadInfoServices;
import cog.bengxiao.sms.business.model.SmsQueueData;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.extend.sms.*;
import com.zenribex.juliang.model.sms.model.*;
import com.zenribex.juliang.model.sms.model.SmsMobileDetail;
import com.zenribex.juliang.services.customer.mapper.CustomerInfoMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsHeadWaitSendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelInfoMapper;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletMapper;
import com.zenribex.juliang.services.sms.mapper.SmsSectionConfigMapper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SmsDataJobsTest {
	/**
	 * Nanoseconds are dropped from NOW. DAY and MONTH come from this same instant, so the values
	 * stamped on built rows and the partition keys passed to queries agree.
	 */
	static final LocalDateTime NOW = LocalDateTime.now().withNano(0);
	static final int DAY = NOW.getDayOfMonth(), MONTH = NOW.getMonthValue();
	static final String TODAY = LocalDate.now().toString();

	@Autowired SmsDataServices data;
	@Autowired SmsDataServicesForDatabase forDb;
	@Autowired SmsSendDataServices send;
	@Autowired SmsListDateService list;
	@Autowired SmsReceiveService receive;
	@Autowired SmsWaitSendService wait;
	@Autowired SmsSendCountService count;
	@Autowired SmsExamineConfigService examine;
	@Autowired SmsExamineChannelConfigService channelCfg;
	@Autowired SmsExaminePageConfigService pageCfg;
	@Autowired SmsExaminePersonalConfigService personalCfg;
	@Autowired SystemHeadInfoServices headInfo;
	@Autowired SmsHeadWaitSendMapper waitMapper;
	@Autowired SmsChannelInfoMapper channelMapper;
	@Autowired SmsSectionConfigMapper sectionMapper;
	@Autowired SmsContentTempletMapper templetMapper;
	@Autowired CustomerInfoMapper customerMapper;

	/**
	 * Appends the first 16 characters of `StringKit.getUUId()` to the prefix, so each call yields
	 * a fresh id that carries a readable tag.
	 */
	static String uid(String p) {
		return p + StringKit.getUUId().substring(0, 16);
	}

	/**
	 * Builds an 11-digit number: "13" plus a random long in [100000000, 999999999). For example,
	 * 482913057 gives "13482913057".
	 */
	static String phone() {
		return "13" + ThreadLocalRandom.current().nextLong(100000000L, 999999999L);
	}

	/**
	 * Reads the arguments as key/value pairs, so ("a","1","b","2") gives {a=1, b=2}. An odd count
	 * throws ArrayIndexOutOfBoundsException when it reaches the last key.
	 */
	static Map<String, String> map(String... kv) {
		Map<String, String> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * Head rows get status 1, a fixed sign, DAY/MONTH and NOW. Queries such as
	 * `isSmsHeadInfoExist(id, DAY, MONTH)` depend on those day/month values.
	 */
	static SmsHeadInfo head(String id, String cust, String content) {
		SmsHeadInfo h = new SmsHeadInfo();
		h.setSmsHeadId(id);
		h.setCreateDay(DAY);
		h.setDynamicMonth(MONTH);
		h.setCustomerId(cust);
		h.setSmsSign("【测试】");
		h.setSmsContent(content);
		h.setSmsHeadStatus(1);
		h.setCreateTime(NOW);
		return h;
	}

	/**
	 * Copies every matching property from a head built with the same arguments, so an intercept
	 * carries the same day, month, sign and time as a head.
	 */
	static SmsHeadInfoIntercept intercept(String id, String cust, String content) {
		SmsHeadInfoIntercept i = new SmsHeadInfoIntercept();
		BeanUtils.copyProperties(head(id, cust, content), i);
		return i;
	}

	/**
	 * No day or month is set on filter rows. The filter mark starts at 0.
	 */
	static SmsHeadInfoFilter filter(String id, String cust, String user, String templet, String content) {
		SmsHeadInfoFilter f = new SmsHeadInfoFilter();
		f.setSmsHeadId(id);
		f.setCustomerId(cust);
		f.setActionUser(user);
		f.setTempletId(templet);
		f.setSmsSign("【测试】");
		f.setSmsContent(content);
		f.setSmsHeadFilterMark(0);
		f.setCreateTime(NOW);
		return f;
	}

	/**
	 * submitResponse is derived from status: status 10 gives 0 and any other status gives 1, so
	 * status 5 yields 1. A null report means no delivery report has arrived yet.
	 */
	static SmsMobileDetail mobile(String head, String mobile, Integer channel, String section, int dir, int status, Integer report) {
		SmsMobileDetail m = new SmsMobileDetail();
		m.setSmsMobileId(uid("m"));
		m.setSmsHeadId(head);
		m.setMobile(mobile);
		m.setChannelId(channel);
		m.setSectionId(section);
		m.setSendDirection(dir);
		m.setMobileStatus(status);
		m.setSubmitResponse(status == 10 ? 0 : 1);
		m.setReportStatus(report);
		m.setCreateDay(DAY);
		m.setCreateTime(NOW);
		return m;
	}

	<T> int save(T head, SmsMobileDetail... mobiles) {
		SmsInsertDataModel<T> bundle = new SmsInsertDataModel<>(head);
		bundle.setMobileInfoList(asList(mobiles));
		return send.saveSmsDataModel(bundle);
	}

	/**
	 * Picks a random channel id in [1000000, 2000000000) and returns the id as stored on the
	 * inserted object.
	 */
	int channel(String name) {
		SmsChannelInfo c = new SmsChannelInfo();
		c.setChannelId(ThreadLocalRandom.current().nextInt(1000000, 2000000000));
		c.setName(name);
		channelMapper.insert(c);
		return c.getChannelId();
	}

	String customer(String name) {
		CustomerInfo c = new CustomerInfo();
		c.setCustomerId(uid("c"));
		c.setCustomerName(name);
		customerMapper.insertSelective(c);
		return c.getCustomerId();
	}

	/**
	 * Maps filter rows, or subclasses of them, to their head ids in list order, so results can be
	 * compared with `asList`.
	 */
	static List<String> ids(List<? extends SmsHeadInfoFilter> rows) {
		return rows.stream().map(SmsHeadInfoFilter::getSmsHeadId).collect(Collectors.toList());
	}

	@Test
	void D1() {
		String h = uid("d1"), i = uid("d1i"), f = uid("d1f"), user = uid("u"), word = uid("w");
		SmsMobileDetail m = mobile(h, phone(), 1, null, 1, 10, null);
		// Two mobiles go under head h. Only `m` is kept so its generated mobile id can be used for
		// the report lookup at the end.
		save(head(h, "c", "d1"), m, mobile(h, phone(), 1, null, 1, 10, null));
		save(intercept(i, "c", "d1"));
		save(filter(f, "c", user, null, "hello " + word));
		assertTrue(data.isSmsHeadInfoExist(h, DAY, MONTH));
		assertEquals("d1", data.querySmsHeadInfoByHeadId(h, DAY, MONTH).getSmsContent());
		assertTrue(data.isSmsHeadInfoInterceptExist(i, DAY, MONTH));
		assertFalse(data.isSmsHeadInfoInterceptExist(h, DAY, MONTH));
		assertEquals(user, data.getSmsHeadInfoFilter(f).getActionUser());
		assertEquals(1, data.getSmsHeadInfoFilterByPattern(user, "^【测试】hello " + word + "$").size());
		assertEquals(1, data.getSmsHeadInfoFilterSearch(user, "%" + word + "%").size());
		assertEquals(0, data.getSmsHeadInfoFilterSearch(user, "%nothing%").size());
		// Only f is a filter head, so asking for both f and h is expected to return one row.
		assertEquals(1, data.getSmsHeadInfoFilterList(asList(f, h)).size());
		// This call takes MONTH before DAY, unlike the other lookups here.
		assertEquals(h, data.getSmsMobileInfo(h, MONTH, DAY).getSmsHeadId());
		assertEquals(2, data.getSmsMobileInfoList(h, DAY).size());
		assertEquals(m.getMobile(), data.getSmsMobileReport(m.getSmsMobileId(), DAY, MONTH).getMobile());
	}

	@Test
	void D2() {
		String h = uid("d2"), sec = uid("s"), n1 = uid("ch"), n2 = uid("ch");
		int c1 = channel(n1), c2 = channel(n2);
		SmsSectionConfig s = new SmsSectionConfig();
		s.setSectionId(sec);
		s.setSectionName("移动");
		sectionMapper.insert(s);
		// Three mobiles use direction 1 and one uses direction 2. Every statistics call below
		// passes direction 1, so the last mobile falls outside them.
		save(head(h, "c", "d2"), mobile(h, phone(), c1, sec, 1, 10, 0), mobile(h, phone(), c1, sec, 1, 10, 100),
				mobile(h, phone(), c2, null, 1, 5, null), mobile(h, phone(), c2, null, 2, 10, 0));
		// The two sec rows count under the inserted section name. The row with a null section
		// counts under the other key.
		assertEquals(map("移动", "2", "未知", "1"), data.getMobileSectionCount(h, DAY, MONTH, 1));
		// The two status-10 rows are expected as Success and the status-5 row as Error, for a
		// total of 3.
		assertEquals(map("Success", "2", "Error", "1", "AllCount", "3"), data.getMobileCountInfo(h, DAY, MONTH, 1));
		assertEquals(map(n1, "2", n2, "1"), data.getMobileChannelDistribution(h, DAY, MONTH, 1));
		// Per channel the test expects "1-1-0-0" for c1 (one report 0, one report 100) and
		// "0-0-1-0" for c2 (one null report).
		assertEquals(map(n1, "1-1-0-0", n2, "0-0-1-0"), data.getReportChannelDistribution(h, DAY, MONTH, 1));
		// Only the two rows that have a report are expected to count toward All. Report 0 is a
		// success and report 100 an error.
		assertEquals(map("Success", "1", "Error", "1", "All", "2"), data.getReportCountInfo(h, DAY, MONTH, 1));
	}

	@Test
	void D3() throws Exception {
		String h = uid("d3"), n = uid("d3n"), user = uid("u"), f1 = uid("d3f"), f2 = uid("d3f");
		int c = channel(uid("ch"));
		save(head(h, "c", "old"), mobile(h, phone(), c, null, 1, 10, null), mobile(h, phone(), c, null, 1, 10, null));
		List<SmsChannelStatisticsForExamine> stats = data.queryChannelStatistics(asList(h), 1);
		assertEquals(1, stats.size());
		assertEquals(2, stats.get(0).getMobileCount());
		// Maps the old channel id, as a string, to c+1 for the heads named in `h + "--" + n`. Both
		// of h's mobiles are expected to move.
		assertEquals(2, data.channelChange(Collections.singletonMap("" + c, "" + (c + 1)), h + "--" + n));
		assertTrue(data.querySmsMobileReports(asList(h)).stream().allMatch(m -> m.getChannelId() == c + 1));
		save(filter(f1, "c", user, null, "a"));
		save(filter(f2, "c", user, null, "b"));
		SmsExamineQueryParameters q = new SmsExamineQueryParameters();
		q.setActionUser(user);
		q.setExamineCount(5);
		// An examine count of 5 covers both of this user's filters, so both ids are claimed under
		// the new batch id.
		assertEquals(new HashSet<>(asList(f1, f2)), new HashSet<>(data.updateSmsHeadFilterForExamine(q, uid("b"))));
		// No unclaimed filters are left for this user, so a second claim is expected to return
		// null, not an empty list.
		assertNull(data.updateSmsHeadFilterForExamine(q, uid("b")));
		Map<String, SmsHeadInfo> heads = new HashMap<>();
		heads.put(h, head(h, "c", "new"));
		heads.put(n, head(n, "c", "n"));
		// h already exists, so its content is expected to change to "new". n is added.
		data.insertHeadInfo(heads, asList(h, n), MONTH);
		assertEquals("new", data.getSmsHeadInfo(h, DAY, MONTH).getSmsContent());
		assertTrue(data.isSmsHeadInfoExist(n, DAY, MONTH));
		for (String content : asList("i1", "i2"))
			data.insertHeadInfoIntercept(new HashMap<>(Collections.singletonMap(h, intercept(h, "c", content))), asList(h), MONTH);
		assertEquals("i2", data.getSmsHeadInfoIntercept(h, DAY, MONTH).getSmsContent());
		// Moves h's two mobiles from direction 1 to direction 2 and expects two updated rows.
		assertEquals(2, data.updateMobileInfo(asList(h), DAY, MONTH, 1, 2));
		assertEquals(2, data.removeFilterHeadInfo(asList(f1, f2)));
		assertNull(data.getSmsHeadInfoFilter(f1));
	}

	@Test
	void D4() {
		String h = uid("d4"), f = uid("d4f"), bad = uid("d4x");
		// One head plus two mobiles gives 3 saved rows.
		assertEquals(3, save(head(h, "c", "d4"), mobile(h, phone(), 1, null, 1, 10, 0), mobile(h, phone(), 1, null, 1, 10, null)));
		save(filter(f, "c", "u", null, "d4"), mobile(f, phone(), 1, null, 2, 10, null), mobile(f, phone(), 1, null, 1, 10, null));
		List<SmsInsertDataModel<SmsHeadInfoFilter>> bundles = forDb.querySmsHeadInfoFilter(asList(f, h), DAY, MONTH);
		// Only f is a filter head, so one bundle returns. It is expected to carry only one of f's
		// two mobiles, which differ in send direction.
		assertEquals(1, bundles.size());
		assertEquals(f, bundles.get(0).getSmsHeadInfo().getSmsHeadId());
		assertEquals(1, bundles.get(0).getMobileInfoList().size());
		ReportDataParameters p = new ReportDataParameters();
		p.setSmsHeadId(h);
		p.setCreateDay(DAY);
		p.setDynamicMonth(MONTH);
		DataPage<SmsPushReport> reports = send.querySmsPushReportByPage(1, 10, p);
		// Of h's two mobiles only the one with report status 0 is expected to appear as a push
		// report.
		assertEquals(1, reports.getTotalCount());
		assertEquals(0, reports.getListData().get(0).getReportStatus());
		SmsMobileDetail twice = mobile(bad, phone(), 1, null, 1, 10, null);
		// The same mobile object appears twice, so its id repeats and the save fails with
		// DataAccessException. The assertion that follows checks that the head write did not
		// persist either.
		assertThrows(DataAccessException.class, () -> save(head(bad, "c", "bad"), twice, twice));
		assertFalse(data.isSmsHeadInfoExist(bad, DAY, MONTH));
	}

	@Test
	void D5() throws Exception {
		String name = uid("客户"), cust = customer(name), h1 = uid("d5"), h2 = uid("d5"), i = uid("d5i"), mob = phone();
		int c = channel(uid("ch"));
		save(head(h1, cust, "one"), mobile(h1, mob, c, null, 1, 10, null));
		save(head(h2, cust, "two"));
		save(intercept(i, cust, "int"), mobile(i, mob, c, null, 1, 10, null));
		SmsHeadInfoExtend q = new SmsHeadInfoExtend();
		q.setCustomerId(cust);
		// Page 2 with page size 1 over the customer's two heads gives 2 pages and one row. The
		// intercept is not counted.
		DataPage<SmsHeadInfoExtend> page = list.getAlreadyStorage(2, 1, "", null, q);
		assertEquals(2, page.getTotalPageCount());
		assertEquals(1, page.getListData().size());
		q.setMobile(mob);
		// Adding the mobile keeps only h1, because h2 has no mobiles and the intercept is listed
		// separately.
		List<SmsHeadInfoExtend> rows = list.getAlreadyStorage(1, 10, TODAY, null, q).getListData();
		assertEquals(asList(h1), rows.stream().map(SmsHeadInfo::getSmsHeadId).collect(Collectors.toList()));
		assertEquals(name, rows.get(0).getCustomerName());
		SmsHeadInfoInterceptExtend qi = new SmsHeadInfoInterceptExtend();
		qi.setCustomerName(name);
		qi.setMobile(mob);
		DataPage<SmsHeadInfoInterceptExtend> intercepts = list.getInterceptSmsList(1, TODAY, "", qi);
		assertEquals(1, intercepts.getTotalCount());
		assertEquals(i, intercepts.getListData().get(0).getSmsHeadId());
		SmsQueueData qd = new SmsQueueData();
		qd.setSmsHeadId(h1);
		qd.setSendCount(7);
		// The queue entry's sendCount of 7 is expected to carry through to the returned row.
		assertEquals(7, list.getQueueStorage(asList(qd)).get(0).getSendCount());
		SmsMobileParameters mp = new SmsMobileParameters();
		mp.setMobile(mob);
		mp.setDynamicMonth(MONTH);
		DataPage<com.zenribex.juliang.model.extend.sms.SmsMobileDetail> mobiles = list.querySmsMobildeList(1, 1, mp);
		// mob appears under both h1 and the intercept i, so page size 1 gives 2 pages.
		assertEquals(2, mobiles.getTotalPageCount());
		assertNotNull(mobiles.getListData().get(0).getChannelName());
		String tag = uid("t"), f1 = uid("d5f"), f2 = uid("d5f");
		for (String t : asList(f1, f2)) {
			SmsContentTemplet tp = new SmsContentTemplet();
			tp.setTempletId(t);
			// Only f1's templet gets the shared tag. f2 gets an unrelated tag.
			tp.setTempletTag(t.equals(f1) ? tag : uid("t"));
			templetMapper.insert(tp);
			save(filter(t, cust, "u", t, "f"));
		}
		ExaminPageParametersList e = new ExaminPageParametersList();
		e.setSelectModel(true);
		e.setCustomerIdList(asList(cust));
		e.setTempletTagList(asList(tag));
		// In select mode the customer and tag lists pick out f1 alone.
		assertEquals(asList(f1), ids(list.getFilterList(1, 10, null, null, null, e, new SmsHeadInfoFilterExtend()).getListData()));
		e.setSelectModel(false);
		e.setCustomerIdList(null);
		SmsHeadInfoFilterExtend qf = new SmsHeadInfoFilterExtend();
		qf.setCustomerId(cust);
		// With selectModel false, the same tag list is expected to leave out f1, so only the
		// customer's other filter, f2, is returned.
		assertEquals(asList(f2), ids(list.getFilterList(1, 10, null, null, "sms_head_id", e, qf).getListData()));
	}

	@Test
	void D6() throws Exception {
		String id = uid("r"), name = uid("客户"), cust = customer(name);
		SmsReceive r = new SmsReceive();
		r.setReceiveMsgId(id);
		r.setCreateMonth(MONTH);
		r.setReceiveCustomer(cust);
		r.setReceiveChannel(3);
		r.setReceiveMobile("1069001");
		r.setSendMobile(phone());
		r.setMsgContent("TD");
		r.setReceiveDate(NOW);
		assertEquals(1, receive.insertSmsReceive(r));
		assertEquals("TD", receive.querySmsReceivePrimaryKey(id, MONTH).getMsgContent());
		SmsReceiveExtend q = new SmsReceiveExtend();
		q.setCustomerName(name);
		q.setReceiveChannel(3);
		q.setSendMobile(r.getSendMobile());
		DataPage<SmsReceiveExtend> page = receive.getSmsReceiveExtendList(1, 10, TODAY, "", q);
		assertEquals(1, page.getTotalCount());
		assertEquals(name, page.getListData().get(0).getCustomerName());
		// An empty update object is expected to set the handler mark to 1 on the listed id.
		assertEquals(1, receive.updateSmsReceive(asList(id), new SmsReceive()));
		assertEquals(1, receive.querySmsReceivePrimaryKey(id, MONTH).getReceiveHanlderMark());
		assertEquals(1, receive.deleteSmsReceive(asList(id)));
		assertNull(receive.querySmsReceivePrimaryKey(id, MONTH));
	}

	@Test
	void D7() {
		String name = uid("客户"), cust = customer(name);
		for (String content : asList("w1", "w2")) {
			SmsHeadWaitSend w = new SmsHeadWaitSend();
			// These rows get no day or month. The month query below is still expected to find them
			// by creation time.
			w.setSmsHeadId(uid("d7"));
			w.setCustomerId(cust);
			w.setSmsSign("【等待】");
			w.setSmsContent(content);
			w.setCreateTime(NOW);
			waitMapper.insert(w);
		}
		// Finds both rows by customer name alone, using an empty example object.
		assertEquals(2, wait.queryHeadWaitSendList(MONTH, 1, 10, new SmsHeadWaitSend(), name).getTotalCount());
		SmsHeadWaitSend q = new SmsHeadWaitSend();
		q.setCustomerId(cust);
		q.setSmsContent("w2");
		DataPage<SmsHeadWaitSend> page = wait.queryHeadWaitSendList(MONTH, 1, 10, q, null);
		assertEquals(1, page.getTotalCount());
		assertEquals("w2", page.getListData().get(0).getSmsContent());
		// MONTH % 12 + 1 is the next month and wraps 12 to 1. For example, 12 % 12 + 1 = 1. No
		// rows are expected there.
		assertEquals(0, wait.queryHeadWaitSendList(MONTH % 12 + 1, 1, 10, q, null).getTotalCount());
	}

	@Test
	void D8() {
		String pageName = uid("页");
		assertEquals(1, examine.addExaminePage(pageName, "c", "ch", "t"));
		// The page id is not returned by `addExaminePage`, so it is found by the unique page name.
		String pageId = examine.queryExaminePageConfigList().stream().filter(x -> pageName.equals(x.getExaminePageName()))
				.findFirst().get().getExaminePageId();
		assertEquals("ch", examine.queryExaminePageConfig(pageId).getChannelParameters());
		SmsExaminePageConfig pc = pageCfg.querySmsExaminePageConfig(pageId);
		pc.setTagParameters("t2");
		assertEquals(1, pageCfg.updateSmsExaminePageConfig(pc));
		assertEquals("t2", examine.queryExaminePageConfig(pageId).getTagParameters());
		assertEquals(1, examine.deleteExaminePageConfig(pageId));
		String p1 = uid("p"), p2 = uid("p");
		assertEquals(1, examine.addExaminePersenal(p1));
		// Adding the same auditor a second time is expected to return 0.
		assertEquals(0, examine.addExaminePersenal(p1));
		SmsExaminePersonalConfig pp = examine.queryExaminePersonalMap().get(p1);
		assertEquals(p1, personalCfg.querySmsExaminePersonalConfig(pp.getExaminePersonalId()).getExaminePersonalAuditor());
		assertEquals(1, examine.addExamineChannel(uid("流程"), asList(p1, p2)));
		SmsExamineChannelConfig ch = examine.queryExamineChannelByPersenal(p2).get(0);
		// Channel auditors are stored as one comma-joined string in the order given.
		assertEquals(p1 + "," + p2, ch.getExamineChannelAuditor());
		assertEquals(1, examine.updateExamineChannelName(ch.getExamineChannelId(), "新名"));
		// The auditor list is replaced by [p1] alone, so p2 no longer finds this channel.
		assertEquals(1, examine.updateExaminePersenal(ch.getExamineChannelId(), asList(p1)));
		assertTrue(examine.queryExamineChannelByPersenal(p2).isEmpty());
		assertEquals("新名", channelCfg.querySmsExamineChannelConfig(ch.getExamineChannelId()).getExamineChannelName());
		assertEquals(1, channelCfg.deleteSmsExamineChannelConfigList(asList(ch.getExamineChannelId())));
		assertEquals(1, personalCfg.deleteSmsExaminePersonalConfigList(asList(pp.getExaminePersonalId())));
		assertFalse(examine.isExaminePersenal(p1));
	}

	@Test
	void D9() {
		String word = uid("w");
		save(head(uid("d9"), "c", "h " + word));
		save(head(uid("d9"), "c", "h " + word));
		save(intercept(uid("d9i"), "c", "i " + word));
		save(filter(uid("d9f"), "c", "u", null, "f " + word));
		// Two heads contain the word, so page 2 with size 1 reports 2 pages and one row.
		DataPage<SmsHeadInfo> heads = headInfo.querySmsHeadInfo(2, 1, word);
		assertEquals(2, heads.getTotalPageCount());
		assertEquals(1, heads.getListData().size());
		assertEquals(1, headInfo.querySmsHedaInfoFilter(1, 10, word).getListData().size());
		assertEquals("i " + word, headInfo.querySmsHeadInfoIntercept(1, 10, word).getListData().get(0).getSmsContent());
	}

	@Test
	void D10() {
		// The expected totals are fixed and do not depend on any rows these tests insert.
		assertEquals(map("sendSucessTotal", "1000", "sendError", "1000", "sending", "2000", "sendintercept", "500"),
				count.sendSucees());
	}

	@Test
	void movedMobilesAndMobileFilter() throws Exception {
		String cust = uid("c"), h = uid("sh"), f1 = uid("sf"), f2 = uid("sf"), mob = phone();
		save(head(h, cust, "s"), mobile(h, mob, 1, null, 1, 10, null), mobile(h, phone(), 1, null, 1, 10, null));
		// Returns the moved mobile rows themselves, each now carrying direction 2.
		List<SmsMobileDetail> moved = data.updateMobileInfoReturnMobileInfo(asList(h), DAY, MONTH, 1, 2);
		assertEquals(2, moved.size());
		assertTrue(moved.stream().allMatch(m -> m.getSendDirection() == 2));
		// A second run finds no direction-1 rows left for h, so the result is empty.
		assertTrue(data.updateMobileInfoReturnMobileInfo(asList(h), DAY, MONTH, 1, 2).isEmpty());
		save(filter(f1, cust, "u", null, "s"), mobile(f1, mob, 1, null, 2, 10, null));
		save(filter(f2, cust, "u", null, "s"), mobile(f2, phone(), 1, null, 2, 10, null));
		SmsHeadInfoFilterExtend q = new SmsHeadInfoFilterExtend();
		q.setCustomerId(cust);
		q.setMobile(mob);
		// Filtering by mob keeps only f1, because f2's mobile has a different random number.
		assertEquals(asList(f1), ids(list.getFilterList(1, 10, "", "", null, null, q).getListData()));
		q.setMobile(phone());
		DataPage<SmsHeadInfoFilterExtend> none = list.getFilterList(1, 10, "", "", null, null, q);
		assertEquals(0, none.getTotalCount());
		assertTrue(none.getListData().isEmpty());
		// An empty id list is expected to remove nothing and return 0.
		assertEquals(0, data.removeFilterHeadInfo(Collections.emptyList()));
	}
}
