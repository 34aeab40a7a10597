/*
 * Wraps a mapper for announcement records. Insert, delete, update and lookup by primary key pass
 * straight through to the mapper. A paged list can be narrowed to a creation-time window, and a
 * full unpaged list comes back newest first. Paging is handed to the common service together with
 * the query example and this mapper.
 */
package cog.bengxiao.business.system.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.LocalTimeUtil;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.system.model.SystemAnnouncement;
import com.zenribex.juliang.model.system.model.criteria.SystemAnnouncementCriteria;
import com.zenribex.juliang.model.system.model.example.SystemAnnouncementExample;
import com.zenribex.juliang.services.system.mapper.SystemAnnouncementMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 公告管理services
 *
 */
@Service
public class SystemAnnouncementServices {

    @Autowired
    private SystemAnnouncementMapper systemAnnouncementMapper;

    @Autowired
    private ICommonServices iCommonServices;

    /**
     * 保存公告
     *
     * @param systemAnnouncement
     * @return
     */
    public int insertSystemAnnouncement(SystemAnnouncement systemAnnouncement) {
        // Selective insert: by the MyBatis Generator convention only non-null fields are written,
        // so unset columns keep their database defaults. The return is the affected row count.
        return systemAnnouncementMapper.insertSelective(systemAnnouncement);
    }

    /**
     * 删除公告
     *
     * @param announcementId
     * @return
     */
    public int removeSystemAnnouncement(String announcementId) {
        return systemAnnouncementMapper.deleteByPrimaryKey(announcementId);
    }

    /**
     * 修改公告
     *
     * @param systemAnnouncement
     * @return
     */
    public int updateSystemAnnouncement(SystemAnnouncement systemAnnouncement) {
        // Selective update keyed on the announcement's primary key: fields left null are not
        // written, so callers may send only the fields they change.
        return systemAnnouncementMapper.updateByPrimaryKeySelective(systemAnnouncement);
    }

    /**
     * 查询单条公告
     *
     * @param announcementId
     * @return
     */
    public SystemAnnouncement queryAnnouncement(String announcementId) {
        return systemAnnouncementMapper.selectByPrimaryKey(announcementId);
    }

    /**
     *
     * 开始时间和结束时间区间查询公告列表
     *
     * @param pageNo
     * @param pageSize
     * @param beginTime
     * @param endTime
     * @param systemAnnouncement
     * @return
     * @throws Exception
     */
    public DataPage<SystemAnnouncement> querySystemAnnouncementList(int pageNo,int pageSize,String beginTime,String endTime,SystemAnnouncement systemAnnouncement) throws Exception {
        SystemAnnouncementExample example = new SystemAnnouncementExample();
        SystemAnnouncementCriteria criteria = example.createCriteria();
        // The time window is considered only when a begin time is given. endTime is passed on as
        // is, whether or not it is empty.
        if(StringKit.isNotEmpty(beginTime)){
            LocalDateTime[] timeRange = LocalTimeUtil.getLocalDateTimeAll(beginTime,endTime);
            // A null range from the converter means no usable window, and the query then runs
            // without a time filter rather than failing.
            if(timeRange != null){
                criteria.andCreateTimeBetween(timeRange[0], timeRange[1]);
            }
        }
        // Counting, offset and fetching are done by the common service using this example and
        // mapper. With no criteria added, all announcements are paged.
        return iCommonServices.queryForDataPage(pageNo,pageSize,example,systemAnnouncementMapper);
    }

    /**
     * 按创建时间倒序查询公告
     * @return
     */
    public List<SystemAnnouncement> querySystemAnnouncementListGropyByTime(){
        SystemAnnouncementExample systemAnnouncementExample = new SystemAnnouncementExample();
        // Raw SQL ordering on the create_time column, newest first. There is no filter and no
        // paging, so every announcement is returned.
        systemAnnouncementExample.setOrderByClause("create_time DESC");
        return systemAnnouncementMapper.selectByExample(systemAnnouncementExample);
    }


}
