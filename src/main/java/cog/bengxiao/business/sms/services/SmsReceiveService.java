/*
 * Wraps two mapper layers for received SMS records: the generated mapper handles single-record
 * lookup, insert, bulk update and bulk delete by message id. The extended mapper serves a
 * filtered, paged listing. The listing builds one criteria object from the optional filters,
 * counts the matches, sizes a page from that count, and fetches rows only when the requested page
 * exists.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsReceiveExtend;
import com.zenribex.juliang.model.sms.model.SmsReceive;
import com.zenribex.juliang.model.sms.model.SmsReceiveKey;
import com.zenribex.juliang.model.sms.model.criteria.SmsReceiveCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsReceiveExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsReceiveExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsReceiveMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsReceiveService {
	@Autowired
	private SmsReceiveExtendMapper smsReceiveExtendMapper;
	@Autowired
	private SmsReceiveMapper smsReceiveMapper;

	/**
	 * A record is found by the pair of message id and creation month together, so the same id
	 * under another month is a different record.
	 */
	public SmsReceive querySmsReceivePrimaryKey(String id, int createMonth) {
		SmsReceiveKey smsReceiveKey = new SmsReceiveKey();
		smsReceiveKey.setCreateMonth(createMonth);
		smsReceiveKey.setReceiveMsgId(id);
		return smsReceiveMapper.selectByPrimaryKey(smsReceiveKey);
	}

	public int insertSmsReceive(SmsReceive smsReceive) {
		return smsReceiveMapper.insert(smsReceive);
	}

	public int updateSmsReceive(List<String> receiveMsgIdIn, SmsReceive smsReceive) {
		SmsReceiveExample example = new SmsReceiveExample();
		SmsReceiveCriteria criteria = example.createCriteria();
		criteria.andReceiveMsgIdIn(receiveMsgIdIn);
		// Marks the records as handled by writing 1 into the caller's object; a selective update
		// writes only its non-null fields to every row whose id is in the list.
		smsReceive.setReceiveHanlderMark(1);
		return smsReceiveMapper.updateByExampleSelective(smsReceive, example);
	}

	public int deleteSmsReceive(List<String> id) {
		SmsReceiveExample example = new SmsReceiveExample();
		SmsReceiveCriteria criteria = example.createCriteria();
		criteria.andReceiveMsgIdIn(id);
		return smsReceiveMapper.deleteByExample(example);
	}

	public DataPage<SmsReceiveExtend> getSmsReceiveExtendList(int pageNo, int pageSize, String beginTime, String endTime,
			SmsReceiveExtend smsReceiveExtend) throws Exception {
		SmsReceiveExample example = new SmsReceiveExample();
		SmsReceiveCriteria criteria = example.createCriteria();
		if (StringKit.isNotEmpty(smsReceiveExtend.getCustomerName())) {
			// Each backslash and single quote is doubled because the name is spliced as text into
			// a quoted SQL literal inside a subquery.
			String customerName = smsReceiveExtend.getCustomerName().replace("\\", "\\\\").replace("'", "''");
			String criterion = "`receive_customer` in (select customer_id from customer_info ci where ci.customer_name like '%"
					+ customerName + "%')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsReceiveExtend.getEnterpriseId())) {
			String enterpriseId = smsReceiveExtend.getEnterpriseId().replace("\\", "\\\\").replace("'", "''");
			String criterion = "`receive_customer` in (select customer_id from customer_info ci where ci.enterprise_id = '"
					+ enterpriseId + "')";
			criteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(smsReceiveExtend.getCustomerId())) {
			criteria.andReceiveCustomerEqualTo(smsReceiveExtend.getCustomerId());
		}
		// A null or negative channel means no channel filter.
		if (smsReceiveExtend.getReceiveChannel() != null && smsReceiveExtend.getReceiveChannel() >= 0) {
			criteria.andReceiveChannelEqualTo(smsReceiveExtend.getReceiveChannel());
		}
		if (StringKit.isNotEmpty(smsReceiveExtend.getMsgContent())) {
			criteria.andMsgContentLike("%" + smsReceiveExtend.getMsgContent() + "%");
		}
		if (StringKit.isNotEmpty(smsReceiveExtend.getReceiveMobile())) {
			criteria.andReceiveMobileLike("%" + smsReceiveExtend.getReceiveMobile() + "%");
		}
		if (StringKit.isNotEmpty(smsReceiveExtend.getSendMobile())) {
			criteria.andSendMobileLike("%" + smsReceiveExtend.getSendMobile() + "%");
		}
		// The time filter applies only when a begin time is given, and is dropped when the utility
		// returns no range.
		if (StringKit.isNotEmpty(beginTime)) {
			LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeAll(beginTime, endTime);
			if (timeRange != null) {
				criteria.andReceiveDateBetween(timeRange[0], timeRange[1]);
			}
		}
		example.setOrderByClause("receive_date desc");
		// The count uses the same criteria as the listing, so the totals match the rows that can
		// be paged through.
		int pageCount = smsReceiveExtendMapper.getSmsReceiveExtendCount(example);
		DataPage<SmsReceiveExtend> returnPage = new DataPage<>(pageNo, pageSize);
		returnPage.initPageInfo(pageCount);
		// If the requested page is past the last page, the page is returned with its counts set
		// but no list data.
		if (pageNo <= returnPage.getTotalPageCount()) {
			example.setLimitStart(returnPage.getBegin());
			example.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(smsReceiveExtendMapper.getSmsReceiveExtendList(example));
		}
		return returnPage;
	}
}
