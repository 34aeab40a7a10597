/*
 * Handles customer balance top-ups and reporting on recharge and charging records. A manual
 * recharge has two steps: the extend mapper raises the balance (money when the unit is 1, count
 * otherwise), and a recharge record is inserted only after that update reports affected rows. The
 * listings hand an example and its mapper to ICommonServices for paging, newest first. The three
 * period totals use the shared formatter to read the start time, add up values from then until
 * now, and return null when no start time is given.
 */
package cog.bengxiao.business.user.services;

import cog.bengxiao.business.user.api.CustomerRechargeServiceApi;
import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.customer.model.CustomerChargingRecord;
import com.zenribex.juliang.model.customer.model.CustomerInfo;
import com.zenribex.juliang.model.customer.model.CustomerRecharge;
import com.zenribex.juliang.model.customer.model.criteria.CustomerChargingRecordCriteria;
import com.zenribex.juliang.model.customer.model.criteria.CustomerRechargeCriteria;
import com.zenribex.juliang.model.customer.model.example.CustomerChargingRecordExample;
import com.zenribex.juliang.model.customer.model.example.CustomerRechargeExample;
import com.zenribex.juliang.services.customer.mapper.CustomerChargingRecordMapper;
import com.zenribex.juliang.services.customer.mapper.CustomerRechargeMapper;
import com.zenribex.juliang.services.extend.mapper.customer.CustomerRechargeExtendMapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerRechargeService implements CustomerRechargeServiceApi{


    @Autowired
    private CustomerRechargeMapper customerRechargeMapper;

    @Autowired
    private CustomerRechargeExtendMapper customerRechargeExtendMapper;
    @Autowired
    private ICommonServices iCommonServices;
    @Autowired
    private CustomerChargingRecordMapper customerChargingRecordMapper;

    /**
     * Shared by the period totals. A start time must match this pattern exactly; otherwise
     * LocalDateTime.parse throws DateTimeParseException before any query runs. DateTimeFormatter
     * is immutable, so one instance can serve all calls.
     */
    private DateTimeFormatter dateTimeFormatter= DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 充值
     * @param customerId
     * @param actionUserId
     * @param information
     * @param rechargeValue
     * @param rechargeUnit
     * @return
     */
    @Override
    public boolean customerManualRecharge(String customerId, String actionUserId, String information, double rechargeValue, int rechargeUnit) {
       // 充值数值须为正数
        if (rechargeValue > 0){
            // CustomerInfo only carries the parameters here. Both count and money are set, and the
            // mapper method chosen below decides which one is applied.
            CustomerInfo customerInfo = new CustomerInfo();
            customerInfo.setCustomerId(customerId);
            // The cast truncates toward zero, so a value of 10.9 adds 10 to the count.
            customerInfo.setBalanceCount((int) rechargeValue);
            // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather
            // than the binary double expansion.
            customerInfo.setBalanceMoney(BigDecimal.valueOf(rechargeValue));
            //提交充值操作到授权客户
        Integer result = rechargeUnit==1?customerRechargeExtendMapper.customerRechargeMoney(customerInfo):customerRechargeExtendMapper.customerRechargeCount(customerInfo);
           // The history record is written only when the balance update touched at least one row;
           // otherwise the method returns false and writes no record.
           if (result>0){
               // 填写充值记录
               CustomerRecharge customerRecharge = new CustomerRecharge();
               customerRecharge.setInfoMark(1);
               customerRecharge.setRechargeType(1);
               // monthRecharge and monthRechargeBar filter on this timestamp.
               customerRecharge.setActionTime(LocalDateTime.now());

               customerRecharge.setInformation(information);
               customerRecharge.setActionUserId(actionUserId);
               // The actual unit is stored. monthRecharge sums unit 1 and monthRechargeBar sums
               // unit 2, so a recharge with unit 3 is applied to the count but appears in neither
               // total.
               customerRecharge.setRechargeUnit(rechargeUnit);
               customerRecharge.setRechargeCustomerId(customerId);
               // A fresh UUID key; deleteCustomerRecharge later removes records by these ids.
               customerRecharge.setRechargeId(StringKit.getUUId());
               customerRecharge.setRechargeValue(BigDecimal.valueOf(rechargeValue));
               // Returns true only when the record insert affected a row. The balance change
               // happens in an earlier, separate mapper call.
               return (customerRechargeMapper.insert(customerRecharge) > 0);
           }else{
               return  false;
           }
       }else {
           // A zero or negative value returns false before any database call is made.
           return false;
       }
        
    }

    /**
     * 查询客户充值记录
     * @param pageNo
     * @param pageSize
     * @param customerRecharge
     * @return
     */
    @Override
    public DataPage<CustomerRecharge> queryRecharge(int pageNo, int pageSize, CustomerRecharge customerRecharge) {
        CustomerRechargeExample customerRechargeExample = new CustomerRechargeExample();
        // Newest recharges come first.
        customerRechargeExample.setOrderByClause("action_time DESC");
        CustomerRechargeCriteria criteria = customerRechargeExample.createCriteria();
        // If isNotEmpty does not hold for the customer id, no filter is added and every customer's
        // recharges are listed.
        if(StringKit.isNotEmpty(customerRecharge.getRechargeCustomerId()))
            criteria.andRechargeCustomerIdEqualTo(customerRecharge.getRechargeCustomerId());
        return iCommonServices.queryForDataPage(pageNo,pageSize, customerRechargeExample,customerRechargeMapper);
    }

    /**
     * 查询客户消费记录
     * @param pageNo
     * @param pageSize
     * @param customerChargingRecord
     * @return
     */
    @Override
    public DataPage<CustomerChargingRecord> queryCharingRecord(int pageNo, int pageSize, CustomerChargingRecord customerChargingRecord) {
        CustomerChargingRecordExample customerChargingRecordExample = new CustomerChargingRecordExample();
        customerChargingRecordExample.setOrderByClause("charging_date DESC");
        CustomerChargingRecordCriteria criteria = customerChargingRecordExample.createCriteria();
        // As in queryRecharge, records of all customers are listed when the id is absent.
        if(StringKit.isNotEmpty(customerChargingRecord.getCustomerId())){
            criteria.andCustomerIdEqualTo(customerChargingRecord.getCustomerId());
        }
        return iCommonServices.queryForDataPage(pageNo,pageSize,customerChargingRecordExample,customerChargingRecordMapper);
    }

    /**
     * 删除充值记录
     * @param customerRechargeId
     * @return
     */
    @Override
    public int deleteCustomerRecharge(List<String> customerRechargeId) {
        CustomerRechargeExample customerRechargeExample = new CustomerRechargeExample();
        customerRechargeExample.createCriteria().andRechargeIdIn(customerRechargeId);
        // Returns the number of rows removed; ids with no matching record are ignored.
        return customerRechargeMapper.deleteByExample(customerRechargeExample);
    }

    /**
     * 月消费记录
     * @param beginTime
     * @param customerId
     * @return
     */
    @Override
    public BigDecimal monthCharging(String beginTime, String customerId) {
        CustomerChargingRecordExample chargingRecordExample = new CustomerChargingRecordExample();
        CustomerChargingRecordCriteria criteria = chargingRecordExample.createCriteria();
        if (StringKit.isNotEmpty(customerId)){ criteria.andCustomerIdEqualTo(customerId);}
        if (StringKit.isNotEmpty(beginTime)){
            // Parsing here only checks the format; the query below compares against the raw
            // string.
            LocalDateTime beginDateTime = LocalDateTime.parse(beginTime, dateTimeFormatter);
            // The charging date is bounded by the start string and the current time formatted the
            // same way, both ends inclusive under SQL BETWEEN.
            criteria.andChargingDateBetween(beginTime,LocalDateTime.now().format(dateTimeFormatter));
            List<CustomerChargingRecord> customerChargingRecords= customerChargingRecordMapper.selectByExample(chargingRecordExample);
            // The sum starts at zero, so a period with no records returns 0. Null is returned only
            // when beginTime is empty.
            BigDecimal totalMoney =new BigDecimal(0);
            for (CustomerChargingRecord customerChargingRecord : customerChargingRecords){
                totalMoney = totalMoney.add(customerChargingRecord.getChargingValue());
            }
            return totalMoney;
        }
        // Callers must tell this null (no start time) apart from a zero total.
        return null;
    }

    /**
     * 获取月充值记录
     * @param beginTime
     * @param customerId
     * @return
     */
    @Override
    public BigDecimal monthRecharge(String beginTime, String customerId) {
        CustomerRechargeExample rechargeExample = new CustomerRechargeExample();
        CustomerRechargeCriteria criteria = rechargeExample.createCriteria();
        // Only money recharges (unit 1) are counted toward this total.
        criteria.andRechargeUnitEqualTo(1);
        if (StringKit.isNotEmpty(customerId)){ criteria.andRechargeCustomerIdEqualTo(customerId);}

        if (StringKit.isNotEmpty(beginTime)){
            LocalDateTime beginDateTime = LocalDateTime.parse(beginTime, dateTimeFormatter);
            // Unlike monthCharging, the bounds here are LocalDateTime values, from the parsed
            // start time to now.
            criteria.andActionTimeBetween(beginDateTime,LocalDateTime.now());
            List<CustomerRecharge>  customerRecharges= customerRechargeMapper.selectByExample(rechargeExample);
            BigDecimal totalMoney =new BigDecimal(0);
            for (CustomerRecharge customerRecharge : customerRecharges){
                // Example: records of 100 and 50.5 give 150.5.
                totalMoney = totalMoney.add(customerRecharge.getRechargeValue());
            }
            return totalMoney;
        }
        return  null;
    }

    /**
     * 月充值条数记录
     * @param beginTime
     * @param customerId
     * @return
     */
    @Override
    public BigDecimal monthRechargeBar(String beginTime, String customerId) {
        CustomerRechargeExample rechargeExample = new CustomerRechargeExample();
        CustomerRechargeCriteria criteria = rechargeExample.createCriteria();
        // Only count recharges (unit 2). Their values are quantities rather than money, so records
        // of 500 and 200 give 700, returned as a BigDecimal.
        criteria.andRechargeUnitEqualTo(2);

        if (StringKit.isNotEmpty(customerId)){ criteria.andRechargeCustomerIdEqualTo(customerId);}
        if (StringKit.isNotEmpty(beginTime)){
            LocalDateTime beginDateTime = LocalDateTime.parse(beginTime, dateTimeFormatter);
            criteria.andActionTimeBetween(beginDateTime,LocalDateTime.now());
            List<CustomerRecharge> customerRecharges= customerRechargeMapper.selectByExample(rechargeExample);
            BigDecimal totalBar =new BigDecimal(0);
            for (CustomerRecharge customerRecharge : customerRecharges){
                totalBar = totalBar.add(customerRecharge.getRechargeValue());
            }
            return totalBar;
        }
        return  null;
    }
}
