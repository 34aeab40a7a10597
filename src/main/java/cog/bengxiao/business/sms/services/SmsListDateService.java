/*
 * Builds paged SMS listing queries for intercepted, filtered (advanced search) and stored message
 * heads, plus a queue lookup and a per-mobile detail listing. Each list method follows the same
 * path: translate request fields into a criteria example, optionally resolve a mobile number to
 * head ids in a first query, count matching rows, size a DataPage from the count, and fetch rows
 * only when the requested page exists. Customer and enterprise filters become raw SQL subqueries
 * whose values pass through escapeSql. Stored-list counts are memoised for ten minutes in a shared
 * concurrent map keyed by an MD5 of the query parameters.
 */
package cog.bengxiao.business.sms.services;

import cog.bengxiao.sms.business.model.SmsQueueData;
import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;
import cog.support.util.security.Md5;

import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.extend.sms.ExaminPageParametersList;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoExtend;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoFilterExtend;
import com.zenribex.juliang.model.extend.sms.SmsHeadInfoInterceptExtend;
import com.zenribex.juliang.model.extend.sms.SmsMobileDetail;
import com.zenribex.juliang.model.extend.sms.SmsMobileParameters;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoFilterCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsHeadInfoInterceptCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsMobileDetailCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoFilterExample;
import com.zenribex.juliang.model.sms.model.example.SmsHeadInfoInterceptExample;
import com.zenribex.juliang.model.sms.model.example.SmsMobileDetailExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsListDataMapper;
import com.zenribex.juliang.services.sms.mapper.SmsMobileDetailMapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsListDateService {

	/**
	 * Runs every count, list and head-id lookup issued by this service.
	 */
	@Autowired
	private SmsListDataMapper smsListDataMapper;
	@Autowired
	private SmsMobileDetailMapper smsMobileDetailMapper;


	/**
	 * Returns one page of intercepted heads, newest first; an empty or unparsable beginTime
	 * restricts results to today's day of month.
	 */
	public DataPage<SmsHeadInfoInterceptExtend> getInterceptSmsList(int pageNo, String beginTime, String endTime,SmsHeadInfoInterceptExtend parameters) throws Exception {

		SmsHeadInfoInterceptExample example = new SmsHeadInfoInterceptExample();

		SmsHeadInfoInterceptCriteria criteria = example.createCriteria();
		example.setOrderByClause("create_time desc");

		// Parsed once here and reused by both the mobile lookup and the create-time filter below;
		// a null result means the strings gave no usable range.
		LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeBySms(beginTime, endTime);

		if (StringKit.isNotEmpty(parameters.getSmsContent())) {
			int startIndex = parameters.getSmsContent().indexOf("【");
			int endIndex = parameters.getSmsContent().indexOf("】");
			// Text that opens with a bracketed signature is matched against the sign column,
			// otherwise against the content, e.g. "【Shop】hi" has start 0 and end 5 so it searches
			// signs, while "hi【x】" (start 2) and "【】" (end 1) search content.
			if (startIndex == 0 && endIndex > 1) {
				criteria.andSmsSignLike("%" + parameters.getSmsContent() + "%");
			} else {
				criteria.andSmsContentLike("%" + parameters.getSmsContent() + "%");
			}
		}
		if (StringKit.isNotEmpty(parameters.getMobile())) {
			// A mobile filter runs a separate query on the mobile detail records and then
			// restricts heads to the ids it returns.
			SmsMobileDetailExample mobileDetailExample = new SmsMobileDetailExample();
			SmsMobileDetailCriteria smsMobileDetailCriteria = mobileDetailExample.createCriteria();
			smsMobileDetailCriteria.andMobileEqualTo(parameters.getMobile());

			if (timeRange != null) {
				smsMobileDetailCriteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
			} else {
				// Without a range only detail rows from today's day of month are considered.
				smsMobileDetailCriteria.andCreateDayEqualTo(LocalDateTime.now().getDayOfMonth());
			}

			// The month of the range start, or the current month when there is no range, e.g. 3
			// for a range beginning in March, is passed to the detail example as its dynamic
			// month.
			int month = (timeRange != null && timeRange[0] != null) ? timeRange[0].getMonthValue()
					: LocalDateTime.now().getMonthValue();
			mobileDetailExample.setDynamicMonth(month);
			List<String> smsHeadIdList = smsListDataMapper.selectHeadIdListByExample(mobileDetailExample);
			criteria.andSmsHeadIdIn(smsHeadIdList);
		}

		if (StringKit.isNotEmpty(parameters.getEnterpriseId())) {

			// Enterprise and customer-name filters are raw criterion strings, so their values go
			// through escapeSql before being placed inside the quoted literal.
			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.enterprise_id = '"
					+ escapeSql(parameters.getEnterpriseId()) + "')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(parameters.getCustomerName())) {

			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%"
					+ escapeSql(parameters.getCustomerName()) + "%')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(parameters.getCustomerId())) {
			criteria.andCustomerIdEqualTo(parameters.getCustomerId());
		}

		// Only a positive status filters; null, zero or negative values list all statuses.
		if (parameters.getSmsHeadStatus() != null && parameters.getSmsHeadStatus() > 0) {
			criteria.andSmsHeadStatusEqualTo(parameters.getSmsHeadStatus());
		}

		if (StringKit.isNotEmpty(beginTime)) {
			// Both a create-time range and a day-of-month range are applied; e.g. the 3rd to the
			// 7th adds day between 3 and 7, while a single day adds an equality on that day.
			if (timeRange != null) {
				criteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
				int dayStart = timeRange[0].getDayOfMonth();
				int dayEnd = timeRange[1].getDayOfMonth();
				if (dayStart == dayEnd) {
					criteria.andCreateDayEqualTo(dayStart);
				} else {
					criteria.andCreateDayBetween(dayStart, dayEnd);
				}
				example.setDynamicMonth(timeRange[0].getMonthValue());
			}
		} else {
			criteria.andCreateDayEqualTo(LocalDateTime.now().getDayOfMonth());
		}

		// 设置分页信息
		DataPage<SmsHeadInfoInterceptExtend> returnPage = new DataPage<>(pageNo);

		// The count must be taken before initPageInfo so the page can compute its total page count
		// and row bounds.
		int pageCount = smsListDataMapper.getHeadInfoInterceptCount(example);
		returnPage.initPageInfo(pageCount);

		// Pages past the last one return the DataPage with its row list never set, so no row query
		// runs for them.
		if (pageNo <= returnPage.getTotalPageCount()) {
			example.setLimitStart(returnPage.getBegin());
			example.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(smsListDataMapper.getHeadInfoInterceptListData(example));
		}

		return returnPage;
	}

	/**
	 * Loads the heads named by queued entries in ascending creation order and copies each entry's
	 * send count onto its head.
	 */
	public List<SmsHeadInfoExtend> getQueueStorage(List<SmsQueueData> smsQueueDataList) throws Exception {

		SmsHeadInfoExample example = new SmsHeadInfoExample();
		SmsHeadInfoCriteria criteria = example.createCriteria();
		example.setOrderByClause("create_time asc");

		// With duplicate head ids the later queue entry wins in the map, while the id list still
		// holds every occurrence.
		Map<String, SmsQueueData> queueDataMap = new HashMap<String, SmsQueueData>();
		List<String> smsHeadIdList = new ArrayList<String>();
		for (SmsQueueData smsQueueData : smsQueueDataList) {
			smsHeadIdList.add(smsQueueData.getSmsHeadId());
			queueDataMap.put(smsQueueData.getSmsHeadId(), smsQueueData);
		}
		criteria.andSmsHeadIdIn(smsHeadIdList);

		List<SmsHeadInfoExtend> smsHeadInfos = smsListDataMapper.queueStorageListExample(example);

		for (SmsHeadInfoExtend smsHeadInfo : smsHeadInfos) {
			SmsQueueData smsQueueData = queueDataMap.get(smsHeadInfo.getSmsHeadId());
			// Heads without a matching queue entry keep whatever send count the query returned.
			if (smsQueueData != null)
				smsHeadInfo.setSendCount(smsQueueData.getSendCount());
		}

		return smsHeadInfos;
	}

	/**
	 * 高级查询
	 * 
	 * @param beginTime 创建时间 开始时间
	 * @param endTime   创建时间 结束时间
	 * @param sortField 排序
	 */
	public DataPage<SmsHeadInfoFilterExtend> getFilterList(int pageNo, Integer pageSize, String beginTime,
			String endTime, String sortField,ExaminPageParametersList examinPageParametersList, SmsHeadInfoFilterExtend smsHeadInfoFilter) throws Exception {

		SmsHeadInfoFilterExample example = new SmsHeadInfoFilterExample();
		// Default ordering, replaced only when a sortField of letters, digits, underscores and
		// dots is supplied; anything else keeps create_time desc.
		example.setOrderByClause("create_time desc");

		// only plain column names are accepted as sort field
		if (StringKit.isNotEmpty(sortField) && sortField.matches("[A-Za-z0-9_.]+")) {
			example.setOrderByClause(sortField + " desc");
		}

		SmsHeadInfoFilterCriteria criteria = example.createCriteria();

		// Only heads with a filter mark below 50 are ever listed here.
		criteria.andSmsHeadFilterMarkLessThan(50);

		if (StringKit.isNotEmpty(smsHeadInfoFilter.getSmsContent())) {
			int startIndex = smsHeadInfoFilter.getSmsContent().indexOf("【");
			int endIndex = smsHeadInfoFilter.getSmsContent().indexOf("】");
			if (startIndex == 0 && endIndex > 1) {
				criteria.andSmsSignLike("%" + smsHeadInfoFilter.getSmsContent() + "%");
			} else {
				criteria.andSmsContentLike("%" + smsHeadInfoFilter.getSmsContent() + "%");
			}
		}
		if (StringKit.isNotEmpty(smsHeadInfoFilter.getMobile())) {
			LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeBySms(beginTime, endTime);
			SmsMobileDetailExample mobileDetailExample = new SmsMobileDetailExample();
			SmsMobileDetailCriteria smsMobileDetailCriteria = mobileDetailExample.createCriteria();
			smsMobileDetailCriteria.andMobileEqualTo(smsHeadInfoFilter.getMobile());
			if (timeRange != null) {
				smsMobileDetailCriteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
			} else {
				smsMobileDetailCriteria.andCreateDayEqualTo(LocalDateTime.now().getDayOfMonth());
			}
			int month = (timeRange != null && timeRange[0] != null) ? timeRange[0].getMonthValue()
					: LocalDateTime.now().getMonthValue();
			mobileDetailExample.setDynamicMonth(month);
			List<String> smsHeadIdList = smsListDataMapper.selectHeadIdListByExample(mobileDetailExample);
			// An empty head-id result returns an empty page right away without counting; a null
			// list skips this check and goes on to the IN filter.
			if (smsHeadIdList != null && smsHeadIdList.size() <= 0) {
				return new DataPage<SmsHeadInfoFilterExtend>(pageNo);
			}
			criteria.andSmsHeadIdIn(smsHeadIdList);
		}

		if (StringKit.isNotEmpty(smsHeadInfoFilter.getEnterpriseId())) {

			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.enterprise_id = '"
					+ escapeSql(smsHeadInfoFilter.getEnterpriseId()) + "')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsHeadInfoFilter.getCustomerName())) {

			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%"
					+ escapeSql(smsHeadInfoFilter.getCustomerName()) + "%')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsHeadInfoFilter.getCustomerId())) {
			criteria.andCustomerIdEqualTo(smsHeadInfoFilter.getCustomerId());
		}
		// Select mode keeps only heads whose channel, customer or template tag is in the given
		// lists; the other mode excludes them. Empty or null lists add no condition either way.
		if (examinPageParametersList != null) {
			if (examinPageParametersList.isSelectModel()) {

				if (examinPageParametersList.getChannelBalancingIdList() != null
						&& examinPageParametersList.getChannelBalancingIdList().size() > 0) {
					criteria.andChannelBalancingIn(examinPageParametersList.getChannelBalancingIdList());
				}
				if (examinPageParametersList.getCustomerIdList() != null
						&& examinPageParametersList.getCustomerIdList().size() > 0) {
					criteria.andCustomerIdIn(examinPageParametersList.getCustomerIdList());
				}
				if (examinPageParametersList.getTempletTagList() != null
						&& examinPageParametersList.getTempletTagList().size() > 0) {
					// Template tags are compared through the fun_templet_tag database function
					// applied to templet_id, using a quoted, comma-joined list built by
					// getStringList.
					criteria.addCriterion("fun_templet_tag (templet_id) in ("
							+ getStringList(examinPageParametersList.getTempletTagList()) + ")");
				}
			} else {
				if (examinPageParametersList.getChannelBalancingIdList() != null
						&& examinPageParametersList.getChannelBalancingIdList().size() > 0) {
					criteria.andChannelBalancingNotIn(examinPageParametersList.getChannelBalancingIdList());
				}
				if (examinPageParametersList.getCustomerIdList() != null
						&& examinPageParametersList.getCustomerIdList().size() > 0) {
					criteria.andCustomerIdNotIn(examinPageParametersList.getCustomerIdList());
				}
				if (examinPageParametersList.getTempletTagList() != null
						&& examinPageParametersList.getTempletTagList().size() > 0) {
					criteria.addCriterion("fun_templet_tag (templet_id) not in ("
							+ getStringList(examinPageParametersList.getTempletTagList()) + ")");
				}
			}

		}

		// 设置分页信息
		DataPage<SmsHeadInfoFilterExtend> returnPage = new DataPage<>(pageNo);

		// Unlike the intercept list, the caller chooses the page size here before the count sizes
		// the page.
		returnPage.setPageSize(pageSize);

		int pageCount = smsListDataMapper.getHeadInfoFilterCount(example);
		returnPage.initPageInfo(pageCount);

		if (pageNo <= returnPage.getTotalPageCount()) {
			example.setLimitStart(returnPage.getBegin());
			example.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(smsListDataMapper.getHeadInfoFilterListData(example));
		}

		return returnPage;
	}

	/**
	 * Joins values as quoted, escaped SQL literals, e.g. [a, b'c] gives 'a','b''c'; the trailing
	 * comma is cut off, so an empty list makes substring(0, -1) throw, and the callers only pass
	 * non-empty lists.
	 */
	private String getStringList(List<String> stringList) {
		StringBuilder returnString = new StringBuilder();

		for (String str : stringList) {
			returnString.append("'").append(escapeSql(str)).append("',");
		}

		return returnString.substring(0, returnString.length() - 1);
	}

	// Escapes backslashes and single quotes for values placed inside SQL string literals
	private String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Maps an MD5 of the query parameters to "millis&&count", shared by every caller of this
	 * service bean, hence the concurrent map.
	 */
	private Map<String, String> alreadyCountCache = new ConcurrentHashMap<String, String>();

	/**
	 * 已入库短信 查询列表
	 * 
	 * @param pageSize  分页
	 * @param timeBegin 创建时间 开始时间
	 * @param timeEnd   创建时间 结束时间
	 */
	public DataPage<SmsHeadInfoExtend> getAlreadyStorage(int pageNo, Integer pageSize, String timeBegin, String timeEnd,
			SmsHeadInfoExtend smsHeadInfoExtend) throws Exception {

		// A null filter object returns null rather than an empty page.
		if (smsHeadInfoExtend == null)
			return null;
		SmsHeadInfoExample example = new SmsHeadInfoExample();

		SmsHeadInfoCriteria criteria = example.createCriteria();

		if (StringKit.isNotEmpty(smsHeadInfoExtend.getSmsContent())) {
			int startIndex = smsHeadInfoExtend.getSmsContent().indexOf("【");
			int endIndex = smsHeadInfoExtend.getSmsContent().indexOf("】");
			if (startIndex == 0 && endIndex > 1) {
				criteria.andSmsSignLike("%" + smsHeadInfoExtend.getSmsContent() + "%");
			} else {
				criteria.andSmsContentLike("%" + smsHeadInfoExtend.getSmsContent() + "%");
			}

		}
		if (smsHeadInfoExtend.getSmsHeadStatus() != null && smsHeadInfoExtend.getSmsHeadStatus() > 0) {
			criteria.andSmsHeadStatusEqualTo(smsHeadInfoExtend.getSmsHeadStatus());
		}

		if (StringKit.isNotEmpty(smsHeadInfoExtend.getMobile())) {
			// The range is parsed again in the time block below; both calls get the same strings.
			LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeBySms(timeBegin, timeEnd);
			SmsMobileDetailExample mobileDetailExample = new SmsMobileDetailExample();
			SmsMobileDetailCriteria smsMobileDetailCriteria = mobileDetailExample.createCriteria();
			smsMobileDetailCriteria.andMobileEqualTo(smsHeadInfoExtend.getMobile());
			if (timeRange != null) {
				smsMobileDetailCriteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
			} else {
				smsMobileDetailCriteria.andCreateDayEqualTo(LocalDateTime.now().getDayOfMonth());
			}
			int month = (timeRange != null && timeRange[0] != null) ? timeRange[0].getMonthValue()
					: LocalDateTime.now().getMonthValue();
			mobileDetailExample.setDynamicMonth(month);
			List<String> smsHeadIdList = smsListDataMapper.selectHeadIdListByExample(mobileDetailExample);
			criteria.andSmsHeadIdIn(smsHeadIdList);
		}

		if (StringKit.isNotEmpty(smsHeadInfoExtend.getEnterpriseId())) {

			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.enterprise_id = '"
					+ escapeSql(smsHeadInfoExtend.getEnterpriseId()) + "')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsHeadInfoExtend.getCustomerName())) {

			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%"
					+ escapeSql(smsHeadInfoExtend.getCustomerName()) + "%')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsHeadInfoExtend.getCustomerId())) {
			criteria.andCustomerIdEqualTo(smsHeadInfoExtend.getCustomerId());
		}
		if (StringKit.isNotEmpty(timeBegin)) {
			LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeBySms(timeBegin, timeEnd);
			if (timeRange != null) {
				criteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
				int dayStart = timeRange[0].getDayOfMonth();
				int dayEnd = timeRange[1].getDayOfMonth();
				if (dayStart == dayEnd) {
					criteria.andCreateDayEqualTo(dayStart);
				} else {
					criteria.andCreateDayBetween(dayStart, dayEnd);
				}
				example.setDynamicMonth(timeRange[0].getMonthValue());
			}
		} else {
			criteria.andCreateDayEqualTo(LocalDateTime.now().getDayOfMonth());
		}

		// 设置分页信息
		DataPage<SmsHeadInfoExtend> returnPage = new DataPage<>(pageNo);

		returnPage.setPageSize(pageSize);
		int pageCount = 0;
		// pageNo is left out of the key, so every page of the same query shares one cached count,
		// e.g. pages 1 and 2 of the same filter read the same entry.
		String queryParameters = Md5.getMd5ByString(
				pageSize + timeBegin + timeEnd + JSONObject.toJSONString(smsHeadInfoExtend));
		String countCache = alreadyCountCache.get(queryParameters);
		if (StringKit.isNotEmpty(countCache)) {
			String[] items = countCache.split("&&");
			long time = Long.parseLong(items[0]);
			// 600000 ms is ten minutes; an older entry is recounted and stored with a fresh
			// timestamp.
			if (System.currentTimeMillis() - time > 600000L) {
				// 缓存 只保存10分钟
				alreadyCountCache.remove(queryParameters);
				pageCount = smsListDataMapper.getHeadInfoCount(example);
				alreadyCountCache.put(queryParameters, System.currentTimeMillis() + "&&" + pageCount);
			} else {
				pageCount = Integer.parseInt(items[1]);
			}
		} else {
			// 清除过期的计数，缓存不再无限增长
			alreadyCountCache.values().removeIf(item -> System.currentTimeMillis() - Long.parseLong(item.split("&&")[0]) > 600000L);
			pageCount = smsListDataMapper.getHeadInfoCount(example);
			alreadyCountCache.put(queryParameters, System.currentTimeMillis() + "&&" + pageCount);
		}

		returnPage.initPageInfo(pageCount);

		if (pageNo <= returnPage.getTotalPageCount()) {
			example.setLimitStart(returnPage.getBegin());
			example.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(smsListDataMapper.getHeadInfoListData(example));
		}

		return returnPage;
	}

	/**
	 * Counts and lists mobile detail rows for the given parameters, writing the page's row bounds
	 * back into the parameters object before the list query, so the same object carries both the
	 * filters and the limits.
	 */
	public DataPage<SmsMobileDetail> querySmsMobildeList(int pageNo,int pageSize,SmsMobileParameters parameters){
		DataPage<SmsMobileDetail> returnPage = new DataPage<>(pageNo,pageSize);
		int pageCount = smsListDataMapper.queryModelDetailCount(parameters);
		returnPage.initPageInfo(pageCount);
		if (pageNo <= returnPage.getTotalPageCount()) {
			parameters.setLimitStart(returnPage.getBegin());
			parameters.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(smsListDataMapper.queryModelDetail(parameters));
		}
		return returnPage;
	}

}
