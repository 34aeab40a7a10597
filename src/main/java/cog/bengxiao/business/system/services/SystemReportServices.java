/*
 * Stores and reads report records through the generated mapper and its example/criteria objects,
 * adding paging through ICommonServices for the filtered list. Each method makes one mapper call,
 * or one paging call. The methods share no state besides the two injected beans.
 */
package cog.bengxiao.business.system.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.system.model.SystemReport;
import com.zenribex.juliang.model.system.model.criteria.SystemReportCriteria;
import com.zenribex.juliang.model.system.model.example.SystemReportExample;
import com.zenribex.juliang.services.system.mapper.SystemReportMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemReportServices {
    @Autowired
    private SystemReportMapper mapper;

    @Autowired
    private ICommonServices iCommonServices;


    public SystemReport querySystemReportById(String reportId) {
        return mapper.selectByPrimaryKey(reportId);

    }


    public int insertSystemReport(SystemReport systemReport) {
        return mapper.insert(systemReport);
    }


    public int removeSystemReport(String reportId) {
        return mapper.deleteByPrimaryKey(reportId);
    }

    /**
     * Matches the record by its primary key and writes only its non-null fields, so a partly
     * filled SystemReport leaves the other columns as they are.
     */
    public int updateSystemAnnouncement(SystemReport systemReport) {
        return mapper.updateByPrimaryKeySelective(systemReport);
    }

    /**
     * 查询所有的反馈信息
     *
     * @return
     */
    public List<SystemReport> querySystemReportListGropyByTime() {
        // No criteria are added, so the whole table is read, newest create_time first.
        SystemReportExample reportExample = new SystemReportExample();
        reportExample.setOrderByClause("create_time DESC");
        List<SystemReport> systemReportList = mapper.selectByExample(reportExample);
        return systemReportList;
    }

    /**
     * A filter is added only when its input is usable: a non-empty customer id, or a report type
     * or status that is positive (null or 0 means no filter on that column). So a blank
     * SystemReport pages over every report.
     */
    public DataPage<SystemReport> getSystemReport(int pageNo, int pageSize, String beginTime, String endTime, SystemReport systemReport) throws Exception {
        SystemReportExample reportExample = new SystemReportExample();
        SystemReportCriteria criteria = reportExample.createCriteria();

        if (StringKit.isNotEmpty(systemReport.getCustomerId())) {
            criteria.andCustomerIdEqualTo(systemReport.getCustomerId());
        }
        if (systemReport.getReportType() != null && systemReport.getReportType() > 0) {
            criteria.andReportTypeEqualTo(systemReport.getReportType());
        }
        if (systemReport.getSystemReportStatus() != null && systemReport.getSystemReportStatus() > 0) {
            criteria.andSystemReportStatusEqualTo(systemReport.getSystemReportStatus());
        }
        if (StringKit.isNotEmpty(beginTime)) {
            // The time filter depends on beginTime alone being non-empty; when LocalTimeUtil
            // returns null no time bound is added and the query still runs.
            LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeAll(beginTime, endTime);
            if (timeRange != null) {
                criteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
            }

        }

        // All filters live in reportExample, which ICommonServices runs against this mapper for
        // the requested page.
        return iCommonServices.queryForDataPage(pageNo, pageSize, reportExample, mapper);
    }

    /**
     * 批量删除反馈信息
     *
     * @param reportIdList
     */
    public int deleteReport(List<String> reportIdList) {
        // All ids go into one IN clause, so a single statement deletes them and the return value
        // is the number of rows removed.
        SystemReportExample reportExample = new SystemReportExample();
        SystemReportCriteria criteria = reportExample.createCriteria();
        criteria.andReportIdIn(reportIdList);
        return mapper.deleteByExample(reportExample);
    }


    /**
     * 添加反馈
     *
     * @param systemReport
     * @return
     */
    public int addSystemReport(SystemReport systemReport) {
        // The id and creation time are always set here, replacing any values the caller supplied;
        // insertSelective then writes only the non-null fields.
        systemReport.setReportId(StringKit.getUUId());
        systemReport.setCreateTime(LocalDateTime.now());
        return mapper.insertSelective(systemReport);
    }

    /**
     * 按主键查询反馈
     *
     * @param id
     * @return
     */
    public SystemReport queryKey(String id) {
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * 按标题查询反馈信息
     *
     * @param title
     * @return
     */
    public List<SystemReport> queryReportTitle(List<String> title) {
        SystemReportExample reportExample = new SystemReportExample();
        // Orders by report_status with no direction given, so the database default (ascending)
        // applies.
        reportExample.setOrderByClause("report_status");
        SystemReportCriteria criteria = reportExample.createCriteria();
        criteria.andReportTitleIn(title);
        return mapper.selectByExample(reportExample);
    }
}
