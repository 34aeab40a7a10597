/*
 * Pages, inserts, updates and deletes request-log records. The paged query builds one example from
 * optional filters, counts matches through the extended report mapper, and sizes a page object
 * from that count. Only then does it fetch that page's rows with the same example. The plain
 * mapper serves the single-record operations and the bulk delete.
 */
package cog.bengxiao.business.system.services;

import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.system.SystemRequestLogExtend;
import com.zenribex.juliang.model.system.model.SystemRequestLog;
import com.zenribex.juliang.model.system.model.criteria.SystemRequestLogCriteria;
import com.zenribex.juliang.model.system.model.example.SystemRequestLogExample;
import com.zenribex.juliang.services.extend.mapper.system.SystemReportMapperExtend;
import com.zenribex.juliang.services.system.mapper.SystemRequestLogMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统日志service
 */
@Service
public class SystemLogService {

    @Autowired
    private SystemRequestLogMapper systemRequestLogMapper;

    @Autowired
    private SystemReportMapperExtend systemReportMapperExtend;

    /**
     * 分页查询系统日志列表
     *
     * @param pageNO
     * @param pageSize
     * @param beginTime
     * @param endTime
     * @param systemRequestLogExtend
     * @return
     * @throws Exception
     */
    public DataPage<SystemRequestLogExtend> querySystemLog(int pageNO, int pageSize, String beginTime, String endTime, SystemRequestLogExtend systemRequestLogExtend) throws Exception {
        SystemRequestLogExample example = new SystemRequestLogExample();
        SystemRequestLogCriteria criteria = example.createCriteria();
        // Substring match: a name of "login" becomes the pattern "%login%", matching it anywhere
        // in the request name.
        if (StringKit.isNotEmpty(systemRequestLogExtend.getRequestName())) {
            criteria.andRequestNameLike("%" + systemRequestLogExtend.getRequestName() + "%");
        }
        // A null or negative method code leaves the method unfiltered, so a caller can send -1 to
        // mean any method.
        if (systemRequestLogExtend.getRequestMethod() != null && systemRequestLogExtend.getRequestMethod() >= 0) {
            criteria.andRequestMethodEqualTo(systemRequestLogExtend.getRequestMethod());
        }
        if (StringKit.isNotEmpty(systemRequestLogExtend.getCustomerId())) {
            criteria.andCustomerIdEqualTo(systemRequestLogExtend.getCustomerId());
        }
        // The action-time window is applied only when both ends are non-empty; one end alone is
        // ignored.
        if (StringKit.isNotEmpty(beginTime) && StringKit.isNotEmpty(endTime)) {
            LocalDateTime[] time = LocalTimeUtil.getLocalDateTimeAll(beginTime, endTime);
            criteria.andActionTimeBetween(time[0], time[1]);
        }
        // Set before counting and fetching because the same example feeds both calls, so rows come
        // newest first.
        example.setOrderByClause("action_time desc");

        int pageCount = systemReportMapperExtend.getSystemRequestCount(example);
        DataPage<SystemRequestLogExtend> returnPage = new DataPage<>(pageNO, pageSize);
        // The total match count sizes the page object, which then supplies the total page count
        // and the begin and end bounds used below.
        returnPage.initPageInfo(pageCount);

        // A requested page beyond the last one skips the fetch, so the page comes back with its
        // count info but without list data set.
        if (pageNO <= returnPage.getTotalPageCount()) {
            example.setLimitStart(returnPage.getBegin());
            example.setLimitEnd(returnPage.getEnd());
            returnPage.setListData(systemReportMapperExtend.getSystemRequestLogList(example));
        }
        return returnPage;
    }

    /**
     * 删除系统日志
     * @param systemLogId
     * @return
     */
    public int deleteSystemLog(List<String> systemLogId){
        SystemRequestLogExample example = new SystemRequestLogExample();
        SystemRequestLogCriteria criteria = example.createCriteria();
        // All logs whose id is in the given list are deleted in one statement. The return is the
        // number of rows removed.
        criteria.andRequestLogIdIn(systemLogId);
        return systemRequestLogMapper.deleteByExample(example);
    }

    /**
     * 添加系统日志
     * @param systemRequestLog
     * @return
     */
    public int addSystemLog(SystemRequestLog systemRequestLog){
        return systemRequestLogMapper.insertSelective(systemRequestLog);
    }

    /**
     * 修改系统日志
     * @param systemRequestLog
     * @return
     */
    public int updateSysteemLog(SystemRequestLog systemRequestLog){
        // Non-selective update by primary key: by the MyBatis Generator convention every column is
        // written, so null fields in the argument overwrite stored values.
        return systemRequestLogMapper.updateByPrimaryKey(systemRequestLog);
    }

    /**
     * 查询系统日志详情
     * @param id
     * @return
     */
    public SystemRequestLog querySystemReport(String id){
        return systemRequestLogMapper.selectByPrimaryKey(id);
    }
}
