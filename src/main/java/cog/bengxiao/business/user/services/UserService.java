/*
 * Spring service that reads and writes customer accounts through MyBatis-generated mappers, mostly
 * against the customer_info table, with lookups into the extend, API-config and system-protocol
 * tables. Each query builds a fresh Example, adds conditions to its Criteria, and hands it to a
 * mapper. Paged lists go through ICommonServices.queryForDataPage with the Example and
 * customerInfoMapper. Most list methods share getCustomerInfoPara for the common filters and
 * isOrderByClause to decide whether a caller's sort string is used. The only state is the injected
 * dependencies, so the bean holds no per-request data between calls.
 */
package cog.bengxiao.business.user.services;

import cog.bengxiao.business.user.api.UserServiceApi;
import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.CustomerExtendInfo;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.CustomerSrcnumMap;
import com.zenribex.juliang.model.customer.model.criteria.CustomerApiConfigCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerExtendInfoCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerInfoCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerApiConfigExample;
import com.zenribex.juliang.model.customer.model.example.CustomerExtendInfoExample;
import com.zenribex.juliang.model.customer.model.example.CustomerInfoExample;
import com.zenribex.juliang.model.sms.model.CustomerInfoQueryParameters;
import com.zenribex.juliang.model.system.model.SystemProtocol;
import com.zenribex.juliang.services.customer.mapper.CustomerApiConfigMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerExtendInfoMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerInfoMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerEnterpriseExtendMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerExtendMapper;
import com.zenribex.juliang.services.system.mapper.SystemProtocolMapper;
import com.zenribex.services.juisdiction.mapper.JuisdictionAllocationMapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserService implements UserServiceApi {

	public static String defaultPassword = "666666";

	/**
	 * One sort term: a column name, optionally wrapped in backticks and optionally qualified by a
	 * table name, then an optional case-insensitive asc or desc, with surrounding whitespace
	 * allowed.
	 */
	private static final String ORDER_BY_ITEM = "\\s*`?\\w+`?(\\.`?\\w+`?)?(\\s+(?i:asc|desc))?\\s*";
	/**
	 * Whole sort string: one or more terms separated by commas. Because the sort is placed
	 * verbatim into ORDER BY, only strings of this form are accepted. "create_time desc,
	 * `c`.`customer_name` ASC" matches, while "create_time;x" or "(select 1)" do not.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(ORDER_BY_ITEM + "(," + ORDER_BY_ITEM + ")*");

	/**
	 * Spring fills these fields by field injection when the bean is created. None of them is set
	 * anywhere in this class.
	 */
	@Autowired
	private CustomerInfoMapper customerInfoMapper;
	@Autowired       
	private ICommonServices iCommonServices;
	@Autowired
	private CustomerExtendInfoMapper customerExtendInfoMapper;
	@Autowired
	private CustomerEnterpriseExtendMapper customerEnterpriseExtendMapper;
	@Autowired
	private CustomerExtendMapper customerExtendMapper;
	@Autowired
	private JuisdictionAllocationMapper juisdictionAllocationMapper;

	@Autowired
	private SystemProtocolMapper systemProtocolMapper;
	@Autowired
	private CustomerApiConfigMapper customerApiConfigMapper;
	@Autowired
	private SmsCacheMessageServices smsCacheMessageServices;

	@Override
	public CustomerInfo login(String username) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andUsernameEqualTo(username);
		List<CustomerInfo> customerList = customerInfoMapper.selectByExample(customerInfoExample);
		// The mapper may return several rows for one username; whichever one
		// CollectionUtil.returnFirstIfNotNull picks from the list is used as the login record.
		return CollectionUtil.returnFirstIfNotNull(customerList);
	}

	@Override
	public CustomerInfo getcustomerInfo(String customerId) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andCustomerIdEqualTo(customerId);
		// The result comes from the primary-key lookup alone, so the Example built above has no
		// effect on it.
		CustomerInfo customerInfo = customerInfoMapper.selectByPrimaryKey(customerId);
		return customerInfo;
	}

	@Override
	public List<CustomerInfo> queryCustomerListByIds(List<String> customerId) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andCustomerIdIn(customerId);
		return customerInfoMapper.selectByExample(customerInfoExample);
	}

	@Override
	public CustomerInfo queryCustomerById(String customerId) {
		return customerInfoMapper.selectByPrimaryKey(customerId);
	}

	@Override
	public int insertCustomer(CustomerInfo customerInfo) {
		return customerInfoMapper.insert(customerInfo);
	}

	@Override
	public int removeCustomerById(String customerId) {
		return customerInfoMapper.deleteByPrimaryKey(customerId);
	}

	@Override
	public int updateCustomer(CustomerInfo customerInfo) {
		// Selective update, as generated by MyBatis Generator: only non-null fields of
		// customerInfo are written, and null fields keep their stored values.
		return customerInfoMapper.updateByPrimaryKeySelective(customerInfo);
	}

	public int updateCustomerByPrimaryKey(CustomerInfo customerInfo) {
		// Non-selective update: every column is written from customerInfo, including null fields,
		// so the object must be fully populated.
		return customerInfoMapper.updateByPrimaryKey(customerInfo);
	}

	@Override
	public int updateCustomer(CustomerInfo customerInfo, List<String> customerIdList) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andCustomerIdIn(customerIdList);
		// Copies the non-null fields of customerInfo onto every row whose id is in customerIdList,
		// and returns the affected-row count from the mapper.
		return customerInfoMapper.updateByExampleSelective(customerInfo, customerInfoExample);
	}

	@Override
	public List<CustomerInfo> queryCutomerList() {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		// createCriteria with no conditions, so every customer row is returned.
		customerInfoExample.createCriteria();
		return customerInfoMapper.selectByExample(customerInfoExample);

	}

	@Override
	public Map<String, CustomerInfo> queryCutomerMap() {
		Map<String, CustomerInfo> returnMap = new HashMap<String, CustomerInfo>();
		List<CustomerInfo> customers = queryCutomerList();
		for (CustomerInfo customerInfo : customers) {
			// Keyed by customer id; if an id appeared twice, the later row would overwrite the
			// earlier one in the HashMap.
			returnMap.put(customerInfo.getCustomerId(), customerInfo);
		}
		return returnMap;
	}

	@Override
	public List<CustomerInfo> queryCutomerList(List<String> customerIdList) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andCustomerIdIn(customerIdList);
		return customerInfoMapper.selectByExample(customerInfoExample);
	}

	@Override
	public List<CustomerExtendInfo> getCustomerExtendInfo(String userId) {
		CustomerExtendInfoExample extendInfoExample = new CustomerExtendInfoExample();
		extendInfoExample.createCriteria().andCustomerIdEqualTo(userId);
		return customerExtendInfoMapper.selectByExample(extendInfoExample);
	}

	@Override
	public DataPage<CustomerInfo> getCustomerManagerInfoList(int pageNo, int pageSize, CustomerInfoQueryParameters customerInfo, String sort) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		// Passing the query parameters here relies on CustomerInfoQueryParameters being usable as
		// a CustomerInfo. Further conditions added to the returned criteria are ANDed with the
		// shared filters.
		CustomerInfoCriteria customerInfoCriteria = getCustomerInfoPara(customerInfoExample, customerInfo);
		if (StringKit.isNotEmpty(customerInfo.getEnterpriseId())) {
			customerInfoCriteria.andEnterpriseIdEqualTo(customerInfo.getEnterpriseId());
		}
		if(StringKit.isNotEmpty(customerInfo.getApiAccount())){
			// escape the account before embedding it in the SQL literal
			String apiAccount = customerInfo.getApiAccount().replace("\\", "\\\\").replace("'", "''");
			customerInfoCriteria.addCriterion(" `customer_id` in (select customer_id from customer_api_config cac where cac.api_account = '"+apiAccount+"' ) ");
		}
		// If the sort string is absent or rejected, no ORDER BY is set here, unlike the sibling
		// list methods, which fall back to create_time desc.
		if (isOrderByClause(sort)) {
			customerInfoExample.setOrderByClause(sort);
		}
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	@Override
	public DataPage<CustomerInfo> getCustomerList(int pageNo, int pageSize, CustomerInfo customerInfo, String sort) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		
		CustomerInfoCriteria customerInfoCriteria = getCustomerInfoPara(customerInfoExample, customerInfo);
		
		if (isOrderByClause(sort)) {
			customerInfoExample.setOrderByClause(sort);
		} 
		else{
			// Default ordering is newest first whenever the caller's sort is empty or fails the
			// pattern.
			customerInfoExample.setOrderByClause("create_time desc");
		}
		if (StringKit.isNotEmpty(customerInfo.getCustomerName())) {
			customerInfoCriteria.andCustomerNameLike("%" + customerInfo.getCustomerName() + "%");
		}

		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}
	@Override
	public DataPage<CustomerInfo> getCustomerInfoList(int pageNo, int pageSize, CustomerInfo customerInfo, String sort, String userType) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		CustomerInfoCriteria customerInfoCriteria = getCustomerInfoPara(customerInfoExample, customerInfo);
		customerInfoExample.setOrderByClause(isOrderByClause(sort) ? sort : "create_time desc");
		if (StringKit.isNotEmpty(userType)) {
			// Integer.parseInt throws NumberFormatException for a non-numeric userType. Rows of
			// the given type are excluded, and when no type is given, type 4 is excluded instead.
			customerInfoCriteria.andUserTypeNotEqualTo(Integer.parseInt(userType));
		} else {
			customerInfoCriteria.andUserTypeNotEqualTo(4);
		}
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	@Override
	public DataPage<CustomerInfo> getCustomerList(int pageNo, int pageSize, CustomerInfoQueryParameters customerInfo, String sort, String userType) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		CustomerInfoCriteria customerInfoCriteria = getCustomerInfoPara(customerInfoExample, customerInfo);
		// Keeps every row whose user_type is not 2. A type-2 row is kept only if its customer_id
		// is the manager_user of its own enterprise in customer_enterprise_info, which is matched
		// through the outer customer_info row.
		customerInfoCriteria.addCriterion(
				" ( `user_type` != 2 or (`user_type` = 2 and `customer_id` in ( select manager_user from customer_enterprise_info ei where ei.enterprise_id = `customer_info`.enterprise_id ) ) ) ");
		if(StringKit.isNotEmpty(customerInfo.getApiAccount())){
			// escape the account before embedding it in the SQL literal
			String apiAccount = customerInfo.getApiAccount().replace("\\", "\\\\").replace("'", "''");
			customerInfoCriteria.addCriterion(" `customer_id` in (select customer_id from customer_api_config cac where cac.api_account = '"+apiAccount+"' ) ");
		}
		customerInfoExample.setOrderByClause(isOrderByClause(sort) ? sort : "create_time desc");
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	public DataPage<CustomerInfo> getCustomerInfoListByIds(int pageNo, int pageSize, CustomerInfo customerInfo, String sort, List<String> customerIds) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		CustomerInfoCriteria customerInfoCriteria = getCustomerInfoPara(customerInfoExample, customerInfo);
		if (isOrderByClause(sort)) {
			customerInfoExample.setOrderByClause(sort);
		}
		else{
			customerInfoExample.setOrderByClause("create_time desc");
		}
		// A null or empty id list adds no id filter, so it returns all matching customers rather
		// than an empty page.
		if (customerIds != null && customerIds.size() > 0) {
			customerInfoCriteria.andCustomerIdIn(customerIds);
		}
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	/*
	 * 加載查詢條件
	 */
	public CustomerInfoCriteria getCustomerInfoPara(CustomerInfoExample customerInfoExample, CustomerInfo customerInfo) {
		// Creates the first criteria set on the Example. Callers then add more conditions to this
		// same object, so all conditions are ANDed in one WHERE group.
		CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
		if (StringKit.isNotEmpty(customerInfo.getCustomerName())) {
			// Substring match: the name is wrapped in % on both sides.
			customerInfoCriteria.andCustomerNameLike("%" + customerInfo.getCustomerName() + "%");
		}
		if (StringKit.isNotEmpty(customerInfo.getMobile())) {
			// Prefix match only. For example, "138" finds mobiles that start with 138.
			customerInfoCriteria.andMobileLike(customerInfo.getMobile() + "%");
		}
		// Null or 0 (and negatives) mean "no filter" for state, payment type and charging type;
		// only positive values constrain the query.
		if (customerInfo.getCustomerState() != null && customerInfo.getCustomerState() > 0) {
			customerInfoCriteria.andCustomerStateEqualTo(customerInfo.getCustomerState());
		}
		if (customerInfo.getPaymentType() != null && customerInfo.getPaymentType() > 0) {
			customerInfoCriteria.andPaymentTypeEqualTo(customerInfo.getPaymentType());
		}
		if (customerInfo.getChargingType() != null && customerInfo.getChargingType() > 0) {
			customerInfoCriteria.andChargingTypeEqualTo(customerInfo.getChargingType());
		}
		return customerInfoCriteria;
	}

	private static boolean isOrderByClause(String sort) {
		// A null or empty sort is rejected before the regex runs, so callers treat it the same as
		// a sort that does not match.
		return StringKit.isNotEmpty(sort) && ORDER_BY_PATTERN.matcher(sort).matches();
	}

	@Override
	public String getPasswordCiphertext(String password) {
		// Delegates to the static helper on UserServiceApi, so instance and static callers get the
		// same ciphertext for the same password.
		return UserServiceApi.getPasswordCiphertextFroStatic(password);
	}

	public int getGroupAllocationUserCount(String groupId) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		customerInfoExample.createCriteria().andResourcesGroupEqualTo(groupId);
		// The count is the size of the full row list loaded for the group, not a SQL COUNT.
		return customerInfoMapper.selectByExample(customerInfoExample).size();
	}

	@Override
	public CustomerInfo getCustomerInfoById(String customerId) {
		return customerInfoMapper.selectByPrimaryKey(customerId);
	}

	@Override
	public CustomerSrcnumMap getFreeSrcnumByLength(int length) {
		// Returns whatever the extend mapper's selectMinSrcnumByLength query yields for the given
		// length.
		return customerExtendMapper.selectMinSrcnumByLength(length);
	}

	@Override
	public boolean existCustomerByUsername(String username) {
		CustomerInfoExample example = new CustomerInfoExample();
		example.createCriteria().andUsernameEqualTo(username);
		List<CustomerInfo> customerInfoList = customerInfoMapper.selectByExample(example);
		// True as soon as at least one row has this username.
		return customerInfoList != null && customerInfoList.size() > 0 ? true : false;
	}

	@Override
	public Integer existCustomer(String customerId, String customerName) {
		CustomerInfoExample example = new CustomerInfoExample();
		// customerName is matched against the username column, not the customer name.
		example.createCriteria().andUsernameEqualTo(customerName);
		List<CustomerInfo> customerInfoList = customerInfoMapper.selectByExample(example);

		// A username held by the customer being edited does not count as taken. For example, if
		// username "a" belongs to id X, existCustomer("X","a") returns 0, existCustomer("Y","a")
		// returns 1, and existCustomer(null,"a") returns 1.
		if (StringKit.isNotEmpty(customerId)) {
			for (CustomerInfo customerInfo : customerInfoList) {
				if (customerInfo.getCustomerId().equals(customerId))
					return 0;
			}
		}
		if (customerInfoList != null && customerInfoList.size() > 0)
			return 1;
		return 0;
	}

	@Override
	public String getMobile(String customerName) {

		CustomerInfoExample example = new CustomerInfoExample();
		example.createCriteria().andUsernameEqualTo(customerName);
		List<CustomerInfo> list = customerInfoMapper.selectByExample(example);
		if (list != null && list.size() > 0) {
			for (CustomerInfo customerInfo : list) {
				// Returns the mobile of the first row in mapper order; any further rows with the
				// same username are ignored.
				return customerInfo.getMobile();
			}
		}
		// Empty string, not null, when the username is unknown.
		return "";
	}

	/**
	 * Both filters are optional and no ORDER BY is set. With no name and no enterpriseId, every
	 * customer is paged.
	 */
	public DataPage<CustomerInfo> enterpriseCustomer(int pageNo, int pageSize, String enterpriseId, String name) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
		if (StringKit.isNotEmpty(name)) {
			customerInfoCriteria.andCustomerNameLike("%" + name + "%");
		}
		if (StringKit.isNotEmpty(enterpriseId)) {
			customerInfoCriteria.andEnterpriseIdEqualTo(enterpriseId);
		}
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	@Override
	public DataPage<CustomerInfo> dataPageCustomer(int pageNo, int pageSize, String name) {
		CustomerInfoExample customerInfoExample = new CustomerInfoExample();
		CustomerInfoCriteria customerInfoCriteria = customerInfoExample.createCriteria();
		if (StringKit.isNotEmpty(name)) {
			customerInfoCriteria.andCustomerNameLike("%" + name + "%");
		}
		return iCommonServices.queryForDataPage(pageNo, pageSize, customerInfoExample, customerInfoMapper);
	}

	/**
	 * Finds the other customers in the enterprise with user_type 4 (the given customerId is
	 * excluded) and sets user, payment and charging type to 2 on each.
	 */
	@Override
	public Integer updateEnterpriseType(String customerId, String enterpriseId) {
		CustomerInfoExample example = new CustomerInfoExample();
		CustomerInfoCriteria criteria = example.createCriteria();
		criteria.andEnterpriseIdEqualTo(enterpriseId);
		criteria.andCustomerIdNotEqualTo(customerId);
		criteria.andUserTypeEqualTo(4);
		List<CustomerInfo> list = customerInfoMapper.selectByExample(example);
		Integer count = 0;
		for (CustomerInfo customerInfo : list) {
			customerInfo.setUserType(2);
			customerInfo.setPaymentType(2);
			customerInfo.setChargingType(2);

			// Each row is updated on its own by primary key, and the sum of affected rows is
			// returned. For example, three matching customers give 3, and none gives 0.
			count += customerInfoMapper.updateByPrimaryKeySelective(customerInfo);

		}
		return count;
	}

	@Override
	public List<CustomerInfo> getALL() {

		// An Example with no criteria adds no WHERE clause, so every row is returned.
		return customerInfoMapper.selectByExample(new CustomerInfoExample());
	}

	@Override
	public void clearApiSession(String customerId, boolean start) {
		CustomerApiConfigExample example = new CustomerApiConfigExample();
		example.createCriteria().andCustomerIdEqualTo(customerId);
		// Only the first API config found for the customer is used. If the customer has none,
		// nothing is cleared or pushed.
		CustomerApiConfig customerApiConfig = CollectionUtil.returnFirstIfNotNull(customerApiConfigMapper.selectByExample(example));
		if (customerApiConfig != null) {
			clearApiSession(customerApiConfig, start);
		}
	}

	@Override
	public void clearApiSession(CustomerApiConfig customerApiConfig, boolean start) {
		// The config's protocol id is resolved to its SystemProtocol row, and the protocol type
		// decides which cache action runs.
		SystemProtocol systemProtocol = systemProtocolMapper.selectByPrimaryKey(customerApiConfig.getApiProtocolId());
		// Protocol type 1 always clears the CMPP session, whatever the value of start. Any other
		// type, or a null type, starts report push when start is true and removes it otherwise.
		if (systemProtocol.getProtocolType() != null && systemProtocol.getProtocolType() == 1) {
			smsCacheMessageServices.clearCmppSession(customerApiConfig.getCustomerId());
		} else {
			if (start) {
				smsCacheMessageServices.startUserReportPush(customerApiConfig.getCustomerId());
			} else {
				smsCacheMessageServices.removeUserReportPush(customerApiConfig.getCustomerId());
			}
		}
	}

}
