/*
 * Looks up SystemMark rows through the mapper, always restricted to mark type 2. Each method
 * builds a fresh SystemMarkExample whose chained conditions are ANDed into one criteria. The rows
 * can be matched by exact key, by exact key plus services value, or by services value alone as a
 * substring match.
 */
package cog.bengxiao.business.system.services;

import cog.support.util.common.CollectionUtil;

import com.zenribex.juliang.model.system.model.SystemMark;
import com.zenribex.juliang.model.system.model.criteria.SystemMarkCriteria;
import com.zenribex.juliang.model.system.model.example.SystemMarkExample;
import com.zenribex.juliang.services.system.mapper.SystemMarkMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemStatusDescServices {
    private Logger logger = LoggerFactory.getLogger(SystemStatusDescServices.class);
    @Autowired
    private SystemMarkMapper systemMarkMapper;

    /**
     * Key strings for each protocol name and each report, submit or login kind.
     */
    public static final String CMPP_REPORT = "cmpp_report_desc";
    public static final String CMPP_SUBMIT = "cmpp_submit_desc";
    public static final String SGIP_REPORT = "sgip_report_desc";
    public static final String SGIP_SUBMIT = "sgip_submit_desc";
    public static final String SMGP_REPORT = "smgp_report_desc";
    public static final String SMGP_SUBMIT = "smgp_submit_desc";

    public static final String JULIANG_REPORT = "juliang_report_desc";
    public static final String JULIANG_SUBMIT = "juliang_submit_desc";
    public static final String JULIANG_LOGIN = "juliang_login_desc";


    /**
     * 通过Key值来得到需要的值
     *
     * @param markKey
     * @return
     */
    public List<SystemMark> getStatusMarkListByKey(String markKey) {
        SystemMarkExample example = new SystemMarkExample();
        // Type and key must both match; every matching row is returned, in mapper order.
        example.createCriteria().andMarkTypeEqualTo(2).andMarkKeyEqualTo(markKey);
        return systemMarkMapper.selectByExample(example);
    }


    public SystemMark getStatusMarkByKey(String markKey, String markServicesValue) {
        SystemMarkExample example = new SystemMarkExample();
        example.createCriteria().andMarkTypeEqualTo(2).andMarkKeyEqualTo(markKey).andMarkServicesValueEqualTo(markServicesValue);
        // No ordering is set on the example, so when several rows share key and services value,
        // which one comes first is left to the query.
        return CollectionUtil.returnFirstIfNotNull(systemMarkMapper.selectByExample(example));

    }

    public List<SystemMark> getStatusMarkListByServicesValue(String markServicesValue) {
        SystemMarkExample example = new SystemMarkExample();
        // The value is wrapped in % for a contains match, so "DELIV" matches "UNDELIV" too; % or _
        // inside the value act as wildcards, and a null value becomes the pattern "%null%".
        example.createCriteria().andMarkTypeEqualTo(2).andMarkServicesValueLike("%" + markServicesValue + "%");
        return systemMarkMapper.selectByExample(example);
    }


}
