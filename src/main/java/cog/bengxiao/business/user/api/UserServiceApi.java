/*
 * Service contract for customer accounts. It covers login lookup by username, reads by one id or
 * an id list, insert, remove, and update either singly or applied across a list of ids. It also
 * has paged listings that take a page number, a size, a filter object and a sort string, a free
 * source-number lookup by length, existence checks and API session clearing. The static helper
 * hashes a password without any implementation, while getPasswordCiphertext is left to the
 * implementing class.
 */
package cog.bengxiao.business.user.api;

import cog.support.util.common.model.DataPage;
import cog.support.util.security.Md5;

import com.zenribex.juliang.model.customer.model.CustomerApiConfig;
import com.zenribex.juliang.model.customer.model.CustomerExtendInfo;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.CustomerSrcnumMap;
import com.zenribex.juliang.model.sms.model.CustomerInfoQueryParameters;

import java.util.List;
import java.util.Map;

public interface UserServiceApi {

	/** 密码密文：密码的 MD5（小写十六进制） */
	static String getPasswordCiphertextFroStatic(String password) {
		// Being a static interface method, it is called as
		// UserServiceApi.getPasswordCiphertextFroStatic and cannot be overridden. A null password
		// gives null, because Md5.getMd5ByString returns null for null, and "abc" gives
		// "900150983cd24fb0d6963f7d28e17f72".
		return Md5.getMd5ByString(password);
	}

	CustomerInfo login(String username);

	CustomerInfo getcustomerInfo(String customerId);

	List<CustomerInfo> queryCustomerListByIds(List<String> customerId);

	CustomerInfo queryCustomerById(String customerId);

	int insertCustomer(CustomerInfo customerInfo);

	int removeCustomerById(String customerId);

	int updateCustomer(CustomerInfo customerInfo);

	int updateCustomer(CustomerInfo customerInfo, List<String> customerIdList);

	List<CustomerInfo> queryCutomerList();

	Map<String, CustomerInfo> queryCutomerMap();

	List<CustomerInfo> queryCutomerList(List<String> customerIdList);

	List<CustomerExtendInfo> getCustomerExtendInfo(String userId);

	DataPage<CustomerInfo> getCustomerManagerInfoList(int pageNo, int pageSize, CustomerInfoQueryParameters customerInfo, String sort);

	DataPage<CustomerInfo> getCustomerList(int pageNo, int pageSize, CustomerInfo customerInfo, String sort);

	/**
	 * This overload and the next differ in filter type, a CustomerInfo here and a
	 * CustomerInfoQueryParameters below, and both add a userType string to the plain listing's
	 * arguments.
	 */
	DataPage<CustomerInfo> getCustomerInfoList(int pageNo, int pageSize, CustomerInfo customerInfo, String sort, String userType);

	DataPage<CustomerInfo> getCustomerList(int pageNo, int pageSize, CustomerInfoQueryParameters customerInfo, String sort, String userType);

	String getPasswordCiphertext(String password);

	CustomerInfo getCustomerInfoById(String customerId);

	CustomerSrcnumMap getFreeSrcnumByLength(int length);

	boolean existCustomerByUsername(String username);

	Integer existCustomer(String customerId, String customerName);

	String getMobile(String customerName);

	DataPage<CustomerInfo> dataPageCustomer(int pageNo, int pageSize, String name);

	Integer updateEnterpriseType(String customerId, String enterpriseId);

	List<CustomerInfo> getALL();

	/**
	 * One overload identifies the session by customer id and the other by a CustomerApiConfig;
	 * both pass the same start flag.
	 */
	void clearApiSession(String customerId, boolean start);

	void clearApiSession(CustomerApiConfig customerApiConfig, boolean start);
}
