/*
 * Reads and writes statistics scenes and the chart items attached to them, through generated
 * mappers. Example objects build the WHERE clause for each query. A customer's scene list also
 * includes the shared scenes stored under the customer id "default". Deleting a scene cascades to
 * its items only when the scene row itself was removed. Insert, update and delete methods return
 * the row count reported by the mapper.
 */
package com.zenribex.sms.business.monitor.services;

import com.zenribex.juliang.model.statistics.model.StatisticsGrail;
import com.zenribex.juliang.model.statistics.model.StatisticsGrailItems;
import com.zenribex.juliang.model.statistics.model.criteria.StatisticsGrailCriteria;
import com.zenribex.juliang.model.statistics.model.criteria.StatisticsGrailItemsCriteria;
import com.zenribex.juliang.model.statistics.model.example.StatisticsGrailExample;
import com.zenribex.juliang.model.statistics.model.example.StatisticsGrailItemsExample;
import com.zenribex.juliang.services.statistics.mapper.StatisticsGrailItemsMapper;
import com.zenribex.juliang.services.statistics.mapper.StatisticsGrailMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsGrailServices {

    @Autowired
    private StatisticsGrailMapper statisticsGrailMapper;
    @Autowired
    private StatisticsGrailItemsMapper statisticsGrailItemsMapper;
    /**
     * 默认模型
     */
    private final static String DEFAULT_GRAIL_ID="default";


    /**
     * 查询我的统计场景
     * @param customerId
     */
    public List<StatisticsGrail> queryStatisticsGrailList(String  customerId){
        // Results come newest first by create_time, with own and default scenes sorted together.
        StatisticsGrailExample statisticsGrailExample=new StatisticsGrailExample();
        statisticsGrailExample.setOrderByClause("create_time desc");
        StatisticsGrailCriteria statisticsGrailCriteria=statisticsGrailExample.createCriteria();
        statisticsGrailCriteria.andCustomerIdEqualTo(customerId);
        // or() starts a second criteria group that is ORed with the first. The query therefore
        // matches customer_id = customerId OR customer_id = 'default'. For example, customer c1
        // sees its own scenes plus the shared default ones.
        statisticsGrailCriteria=statisticsGrailExample.or();
        statisticsGrailCriteria.andCustomerIdEqualTo(DEFAULT_GRAIL_ID);
        return statisticsGrailMapper.selectByExample(statisticsGrailExample);
    }

    /**
     * 查询场景
     * @param grailId
     * @return
     */
    public StatisticsGrail queryStatisticsGrail(String grailId){
        // Looks up by primary key only. A grailId with no row gives no scene.
        return statisticsGrailMapper.selectByPrimaryKey(grailId);
    }

    /**
     * 查询场景所属图标
     * @param grailId
     * @return
     */
    public List<StatisticsGrailItems> queryStatisticsGrailItems(String grailId ){
        // No order clause is set, so items come back in whatever order the database returns them.
        StatisticsGrailItemsExample statisticsGrailItemsExample=new StatisticsGrailItemsExample();
        StatisticsGrailItemsCriteria statisticsGrailItemsCriteria=statisticsGrailItemsExample.createCriteria();
        statisticsGrailItemsCriteria.andGrailIdEqualTo(grailId);
        return statisticsGrailItemsMapper.selectByExample(statisticsGrailItemsExample);
    }

    /**
     * 查询场景图标值
     * @param grailItemsId
     * @return
     */
    public StatisticsGrailItems queryStatisticsGrailItemsById(String grailItemsId ){
        return statisticsGrailItemsMapper.selectByPrimaryKey(grailItemsId);
    }

    /**
     * 根据场景ID，获取图标配置信息
     * @param grailId
     * @return
     */
    public StatisticsGrailItems queryStatisticsGrailItem(String grailId ){
        StatisticsGrailItemsExample statisticsGrailItemsExample=new StatisticsGrailItemsExample();
        StatisticsGrailItemsCriteria statisticsGrailItemsCriteria=statisticsGrailItemsExample.createCriteria();
        statisticsGrailItemsCriteria.andGrailIdEqualTo(grailId);
        // Takes the first matching item. With several items, the one chosen depends on database
        // order, and no match returns null.
        List<StatisticsGrailItems> statisticsGrailItemsList=statisticsGrailItemsMapper.selectByExample(statisticsGrailItemsExample);
        if(statisticsGrailItemsList!=null&&statisticsGrailItemsList.size()>0){
            return statisticsGrailItemsList.get(0);
        }
        return null;
    }

    /**
     * 添加监控模型
     * @param statisticsGrail
     * @return
     */
    public Integer addStatisticsGrail(StatisticsGrail statisticsGrail){
        // Returns the insert count from the mapper unchanged.
        return statisticsGrailMapper.insert(statisticsGrail);
    }

    /**
     * 添加场景图标配置
     * @param statisticsGrailItems
     * @return
     */
    public Integer addStatisticsGrailItems(StatisticsGrailItems statisticsGrailItems){
        return statisticsGrailItemsMapper.insert(statisticsGrailItems);
    }

    /**
     * 删除场景信息
     * @param grailId
     */
    public Integer deleteStatisticsGrail(String grailId){
        // Items are removed only after the scene row is deleted. An unknown grailId returns 0 and
        // leaves any matching items untouched.
        Integer result=statisticsGrailMapper.deleteByPrimaryKey(grailId);
        if(result>0){
            StatisticsGrailItemsExample statisticsGrailItemsExample=new StatisticsGrailItemsExample();
            StatisticsGrailItemsCriteria statisticsGrailItemsCriteria=statisticsGrailItemsExample.createCriteria();
            statisticsGrailItemsCriteria.andGrailIdEqualTo(grailId);
            // The item delete count is discarded, so the caller sees only the scene row count.
            statisticsGrailItemsMapper.deleteByExample(statisticsGrailItemsExample);
        }
        return result;
    }

    /**
     * 修改场景配置
     * @param statisticsGrailItems
     * @return
     */
    public int updateStatisticsGrail(StatisticsGrailItems statisticsGrailItems) {
        // This updates a scene item rather than the scene itself. The selective update writes only
        // the non-null fields of the argument, leaving other columns as stored.
        return statisticsGrailItemsMapper.updateByPrimaryKeySelective(statisticsGrailItems);
    }

    /**
     * 按监控项ID批量删除场景图标配置
     * @param grailIds
     * @return
     */
    public Integer deleteStatisticsGrailItems(List<String> grailIds){
        StatisticsGrailItemsExample statisticsGrailItemsExample=new StatisticsGrailItemsExample();
        StatisticsGrailItemsCriteria statisticsGrailItemsCriteria=statisticsGrailItemsExample.createCriteria();
        // Matches on the monitor item id column, not grail id. The list passed in must therefore
        // hold monitor item ids, whatever the parameter name suggests.
        statisticsGrailItemsCriteria.andMonitorItemIdIn(grailIds);
        return statisticsGrailItemsMapper.deleteByExample(statisticsGrailItemsExample);
    }
}
