/*
 * Keeps two in-memory views of the mark dictionary table. One is a flat map keyed by markKey and
 * markValue joined with a hyphen, holding only rows of mark type 1. The other maps each markKey to
 * every row with that key, of any type. initSystemMark rebuilds both, and it must run before
 * getSystemMarkList or getSystemMark, while the grouped map is built on first use if still absent.
 */
package cog.bengxiao.business.system.services;

import cog.bengxiao.business.system.api.SystemMarkServicesApi;
import cog.support.cache.ehcache.EhcacheManager;

import com.zenribex.juliang.model.system.model.SystemMark;
import com.zenribex.juliang.model.system.model.example.SystemMarkExample;
import com.zenribex.juliang.services.system.mapper.SystemMarkMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统字典
 *
 */
@Service
public class SystemMarkServices implements SystemMarkServicesApi {

    private Logger logger = LoggerFactory.getLogger(SystemMarkServices.class);

    /**
     * 系统字典缓存，键为 markKey-markValue
     */
    private Map<String, SystemMark> systemMarkCache;


    /**
     * 按关键字分组的系统字典缓存
     */
    private volatile Map<String, List<SystemMark>> systemMarkLists;


    @Autowired
    private SystemMarkMapper systemMarkMapper;

    @Autowired
    private EhcacheManager ehcacheManager;

    /**
     * 初始化标识缓存
     */
    public void initSystemMark() {
        logger.info("<标识缓存> 开始初始化系统字典表");
        // The flat map is replaced first, then the grouped map is rebuilt from all rows, and then
        // the flat map is refilled from type-1 rows only.
        clearSystemMark();
        cacheSystemMarkLists();
        SystemMarkExample example = new SystemMarkExample();
        example.createCriteria().andMarkTypeEqualTo(1);
        List<SystemMark> systemMarkList = systemMarkMapper.selectByExample(example);
        for (SystemMark mark : systemMarkList) {
            // Key example: markKey "sex" and markValue 1 give "sex-1". A later row with the same
            // key and value replaces the earlier one.
            systemMarkCache.put(mark.getMarkKey() + "-" + mark.getMarkValue(), mark);
        }
        logger.info("<标识缓存> 系统字典表初始化完毕，共计初始化{}条记录", systemMarkCache.size());
    }

    /**
     * 清除标识缓存
     */
    public void clearSystemMark() {
        logger.info("<标识缓存> 清除系统字典缓存");
        // A fresh map is swapped in rather than the old one being emptied. Until this first runs
        // the field is null.
        this.systemMarkCache = new HashMap<>();
    }

    /**
     * 根据关键字集合
     *
     * @param markKey
     * @return List
     */
    public List<SystemMark> getSystemMarkList(String markKey) {
        List<SystemMark> returnList = new ArrayList<>();
        // Linear scan of every cached key. For markKey "sex", any key beginning "sex-" is
        // collected, in hash-map order.
        for (String key : systemMarkCache.keySet()) {
            if (key.startsWith(markKey + "-")) {
                returnList.add(systemMarkCache.get(key));
            }
        }
        return returnList;
    }

    /**
     * 根据关键字集合
     *
     * @param markKey
     * @return List
     */
    public List<SystemMark> getSystemMarks(String markKey) {
        if (this.systemMarkLists == null) {
            //缓存没有初始化，查询数据库
            cacheSystemMarkLists();
        }
        // Returns null, not an empty list, for a key with no rows. The list returned is the cached
        // list itself.
        return this.systemMarkLists.get(markKey);
    }

    /**
     * 获取全部的字典表
     *
     * @return
     */
    @Override
    public List<SystemMark> getSystemMarks() {
        return systemMarkMapper.selectByExample(new SystemMarkExample());
    }


    private void cacheSystemMarkLists() {
        Map<String, List<SystemMark>> systemMarkLists = new HashMap<>();
        List<SystemMark> systemMarks = this.systemMarkMapper.selectByExample(new SystemMarkExample());
        // Rows are grouped in the order the mapper returns them, and a new list is created the
        // first time a key appears.
        for (SystemMark systemMark : systemMarks) {
            List<SystemMark> markList;
            if (systemMarkLists.containsKey(systemMark.getMarkKey())) {
                markList = systemMarkLists.get(systemMark.getMarkKey());
            } else {
                markList = new ArrayList<>();
                systemMarkLists.put(systemMark.getMarkKey(), markList);
            }
            markList.add(systemMark);
        }
        // 填充完毕后再发布，其他线程不会读到未填充的缓存
        this.systemMarkLists = systemMarkLists;
    }


    /**
     * 根据关键字获取
     *
     * @param markKey
     * @param markValue
     * @return SystemMark
     */
    public SystemMark getSystemMark(String markKey, Object markValue) {
        // markValue is turned into text with toString, so it must be non-null, and the number 1
        // and the string "1" find the same entry.
        return systemMarkCache.get(markKey + "-" + markValue.toString());
    }
}
