/*
 * Reads and writes mobile-number intercept records through MyBatis example-criteria mappers. Each
 * record ties a mobile to a customer, a tag and an intercept type. Queries build a fresh example
 * on each call and add a condition only for each filled-in field. They then hand it to the base
 * mapper, the extended mapper or the shared paging service. Writes go row by row through the base
 * mapper, or in one call to the send-side mapper's batch insert, and no state is shared between
 * calls beyond the injected mappers.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsMobileInterceptsExtend;
import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;
import com.zenribex.juliang.model.sms.model.criteria.SmsMobileInterceptCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsMobileInterceptExample;
import com.zenribex.juliang.services.extend.mapper.send.SmsSendServicesMapper;
import com.zenribex.juliang.services.extend.mapper.sms.SmsMobileInterceptExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsMobileInterceptMapper;

import java.time.LocalDateTime;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 黑白名单实现类
 * 
 */
@Service
public class SmsMobileInterceptServices {
	private static int DEFAULT_PAGE_SIZE = 100;
	private Logger logger = LoggerFactory.getLogger(SmsMobileInterceptServices.class);
	@Autowired
	private SmsMobileInterceptMapper smsMobileInterceptMapper;
	@Autowired
	private SmsMobileInterceptExtendMapper smsMobileInterceptExtendMapper;
	@Autowired
	private SmsSendServicesMapper smsSendServicesMapper;
	@Autowired
	private ICommonServices iCommonServices;
	
	/**
	 * Counts every intercept row, since an empty example adds no where-clause.
	 */
	public Integer getCount(){
		return smsMobileInterceptMapper.countByExample(new SmsMobileInterceptExample());
	}

	/**
	 * 
	 * @Description:(按条件模糊查询黑白名单)
	 * @param: @param
	 *             pageNo
	 * @param: @param
	 *             pageSize
	 * @param: @param
	 *             parameters
	 * @return: DataPage<SmsMobileInterceptsExtend>
	 *
	 */
	public DataPage<SmsMobileInterceptsExtend> getSmsMobileInterceptsPageList(int pageNo, int pageSize,
			SmsMobileInterceptsExtend parameters) {
		SmsMobileInterceptExample example = new SmsMobileInterceptExample();
		SmsMobileInterceptCriteria mobileInterceptCriteria = example.createCriteria();
		// Newest rows come first, and this ordering travels with the example into the paging
		// query.
		example.setOrderByClause("create_time desc");
		// A tag of "-1" is treated like an empty tag, so the list is not filtered by tag.
		if (StringKit.isNotEmpty(parameters.getInterceptTag())&&!parameters.getInterceptTag().equals("-1")) {
			mobileInterceptCriteria.andInterceptTagEqualTo(parameters.getInterceptTag());
		}
		if (StringKit.isNotEmpty(parameters.getCustomerName())) {
			// The name is pasted into raw SQL text, so each backslash and each single quote is
			// doubled first; for example O'Neil becomes O''Neil inside the literal. Percent and
			// underscore are left as is and act as LIKE wildcards.
			String customerName = parameters.getCustomerName().replace("\\", "\\\\").replace("'", "''");
			// The name match goes through customer_info in a subquery, because intercept rows hold
			// only customer_id.
			String criterion = "`customer_id` in (select customer_id from customer_info ci where ci.customer_name like '%"
					+ customerName + "%')";
			mobileInterceptCriteria.addCriterion(criterion);
		}
		if (StringKit.isNotEmpty(parameters.getCustomerId())) {
			mobileInterceptCriteria.andCustomerIdEqualTo(parameters.getCustomerId());
		}
		if (StringKit.isNotEmpty(parameters.getInterceptMobile())) {
			// This is a prefix match: input 138 finds 13800001111 but not 01380.
			mobileInterceptCriteria.andInterceptMobileLike(parameters.getInterceptMobile()+"%");
		}
		// The shared service does the paging and counting, running the example against the
		// extended mapper so the page holds extend objects.
		return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsMobileInterceptExtendMapper);
	}

	/**
	 * 
	 * @Description:(插入数据库黑白名单)
	 * @param: @param
	 *             insertEntity
	 * @return: int
	 *
	 */
	public int insertMobileIntercept(SmsMobileInterceptsExtend insertEntity) {
		// No duplicate check is made here; queryMobileExist is the separate count for that.
		return smsMobileInterceptMapper.insert(insertEntity);
	}

	/**
	 * 
	 * @说明: 按条件查询已存在的黑白名单条数 @return int
	 */
	public int queryMobileExist(SmsMobileInterceptsExtend smsMobileInterceptsExtend) {
		SmsMobileInterceptExample example = new SmsMobileInterceptExample();
		SmsMobileInterceptCriteria criteria = example.createCriteria();
		// Type narrows the match only when it equals 1; any other type value leaves type out, so
		// matching is on mobile, tag and customer alone.
		if (smsMobileInterceptsExtend.getInterceptType() == 1) {
			criteria.andInterceptTypeEqualTo(smsMobileInterceptsExtend.getInterceptType());
		}
		// Null fields are skipped, so an object with only a mobile set matches that mobile for
		// every customer and tag.
		if (smsMobileInterceptsExtend.getInterceptMobile() != null) {
			criteria.andInterceptMobileEqualTo(smsMobileInterceptsExtend.getInterceptMobile());
		}
		if (smsMobileInterceptsExtend.getInterceptTag() != null) {
			criteria.andInterceptTagEqualTo(smsMobileInterceptsExtend.getInterceptTag());
		}
		if (smsMobileInterceptsExtend.getCustomerId() != null) {
			criteria.andCustomerIdEqualTo(smsMobileInterceptsExtend.getCustomerId());
		}
		// The count is taken by loading every matching row and reading the list size, not by a
		// count query.
		List<SmsMobileIntercept> smsMobileIntercepts = smsMobileInterceptMapper.selectByExample(example);
		int result = smsMobileIntercepts.size();
		return result;
	}

	/**
	 * 
	 * @Description:(修改数据库黑白名单)
	 * @param: @param
	 *             updateEntity
	 * @return: int
	 *
	 */
	public int updateMobileIntercept(SmsMobileInterceptsExtend updateEntity) {
		// Only non-null fields are written, keyed by the intercept id held in the entity.
		return smsMobileInterceptMapper.updateByPrimaryKeySelective(updateEntity);
	}

	/**
	 * 
	 * @Description:(删除列表)
	 * @param: @param
	 *             interceptIdList
	 * @return: int
	 *
	 */
	public int removeMobileIntercept(List<Integer> interceptIdList) {
		SmsMobileInterceptExample example = new SmsMobileInterceptExample();
		// All given ids are deleted in one statement, and the return is the number of rows
		// removed.
		example.createCriteria().andInterceptIdIn(interceptIdList);
		return smsMobileInterceptMapper.deleteByExample(example);
	}

	/**
	 * 
	 * @Description:(根据id查询实例)
	 * @param: @param
	 *             interceptId
	 * @return: SmsMobileIntercept
	 *
	 */
	public SmsMobileIntercept getSmsMobileIntercepts(String interceptId) {
		if (StringKit.isNotEmpty(interceptId)) {
			// A non-numeric id makes Integer.parseInt throw NumberFormatException, while a null or
			// empty id returns null without a query.
			return smsMobileInterceptExtendMapper.selectByPrimaryKey(Integer.parseInt(interceptId));
		}
		return null;
	}

	/**
	 * 
	 * @Description:(插入手机号列表)
	 * @param: @param
	 *             mobileList
	 * @param: @param
	 *             smsMobileInterceptsExtend
	 * @return: List<SmsMobileIntercept>
	 *
	 */
	public List<SmsMobileIntercept> batchInsertMobileIntercept(List<String> mobileList,
			SmsMobileInterceptsExtend smsMobileInterceptsExtend) {
		List<SmsMobileIntercept> smsMobileIntercepts = new LinkedList<SmsMobileIntercept>();
		// Each mobile becomes one row sharing the template's customer, insert type, description,
		// tag and type. Create time and intercept count are left unset here, unlike in
		// insertMobileIntercepts.
		for (String mobile : mobileList) {
			SmsMobileIntercept smsMobileIntercept = new SmsMobileIntercept();
			smsMobileIntercept.setCustomerId(smsMobileInterceptsExtend.getCustomerId());
			smsMobileIntercept.setInsertType(smsMobileInterceptsExtend.getInsertType());
			smsMobileIntercept.setInsertDesc(smsMobileInterceptsExtend.getInsertDesc());
			smsMobileIntercept.setInterceptMobile(mobile);
			smsMobileIntercept.setInterceptTag(smsMobileInterceptsExtend.getInterceptTag());
			smsMobileIntercept.setInterceptType(smsMobileInterceptsExtend.getInterceptType());
			smsMobileIntercepts.add(smsMobileIntercept);
		}
		// All rows are handed to the batch mapper in one call, and the same built list is then
		// returned.
		smsSendServicesMapper.batchInsertMobileIntercept(smsMobileIntercepts);
		return smsMobileIntercepts;
	}

	public int insertMobileIntercepts(SmsMobileInterceptsExtend smsMobileInterceptsExtend,List<String> mobilesValueList) {
		int result = 0;
		for(String mobile : mobilesValueList) {
			// Null or empty entries are skipped and not counted.
			if(StringKit.isNotEmpty(mobile)) {
				try {					
					SmsMobileIntercept smsMobileIntercept = new SmsMobileIntercept();
					smsMobileIntercept.setCustomerId(smsMobileInterceptsExtend.getCustomerId());
					smsMobileIntercept.setInterceptType(smsMobileInterceptsExtend.getInterceptType());
					smsMobileIntercept.setInterceptMobile(mobile);
					// Insert type is always 3 here, whatever the template's insert type holds.
					smsMobileIntercept.setInsertType(3);
					smsMobileIntercept.setInsertDesc(smsMobileInterceptsExtend.getInsertDesc());
					smsMobileIntercept.setInterceptTag(smsMobileInterceptsExtend.getInterceptTag());
					smsMobileIntercept.setCreateTime(LocalDateTime.now());
					smsMobileIntercept.setInterceptCount(0);
					// Each mobile is inserted on its own, and a failure is logged while the loop
					// goes on. The return therefore counts only the inserts that succeeded: 5
					// mobiles with one failing give 4.
					result+= smsMobileInterceptMapper.insert(smsMobileIntercept);
				}catch (Exception ex) {
					logger.info("导入黑白名单出现异常，{}",ex);
				}
			}
		}
		return result;
	}
}
