/*
 * Service contract for customer recharges and charging records. It offers a manual recharge, which
 * takes the customer, the acting user, a note, a double value and an int unit, and paged queries
 * that take a page number, a page size and a model object as the filter. It also deletes recharges
 * in bulk by id list and computes three BigDecimal monthly totals from a begin-time string and a
 * customer id.
 */
package cog.bengxiao.business.user.api;

import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerChargingRecord;
import com.zenribex.juliang.model.customer.model.CustomerRecharge;

import java.math.BigDecimal;
import java.util.List;

public interface CustomerRechargeServiceApi {

	boolean customerManualRecharge(String customerId, String actionUserId, String information, double rechargeValue, int rechargeUnit);

	DataPage<CustomerRecharge> queryRecharge(int pageNo, int pageSize, CustomerRecharge customerRecharge);

	DataPage<CustomerChargingRecord> queryCharingRecord(int pageNo, int pageSize, CustomerChargingRecord customerChargingRecord);

	int deleteCustomerRecharge(List<String> customerRechargeId);

	BigDecimal monthCharging(String beginTime, String customerId);

	BigDecimal monthRecharge(String beginTime, String customerId);

	BigDecimal monthRechargeBar(String beginTime, String customerId);
}
