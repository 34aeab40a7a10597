/*
 * Reads and writes configuration rows keyed by a name and a numeric group, and resolves one
 * configured comma-separated list into permission-group records. Lookups build example criteria
 * for the generated SystemPropertiesMapper, and the map variants fold the results into
 * name-to-value maps. updateSystemProperties chains isExsitProperties with either a selective
 * update or insertSystemProperties, so a row is written whether or not it existed.
 * getSystemProperties reads a group-2 row through selectByIdSystemProperties and feeds its value
 * into a query on JuisdictionGruopMapper.
 */
package cog.bengxiao.business.system.services;

import cog.bengxiao.business.system.api.SystemPropertiesServiceApi;
import cog.support.util.common.CollectionUtil;
import cog.support.util.common.StringKit;

import com.zenribex.juliang.model.system.model.SystemProperties;
import com.zenribex.juliang.model.system.model.SystemPropertiesKey;
import com.zenribex.juliang.model.system.model.criteria.SystemPropertiesCriteria;
import com.zenribex.juliang.model.system.model.example.SystemPropertiesExample;
import com.zenribex.juliang.services.system.mapper.SystemPropertiesMapper;
import com.zenribex.services.juisdiction.mapper.JuisdictionGruopMapper;
import com.zenribex.services.juisdiction.model.JuisdictionGruop;
import com.zenribex.services.juisdiction.model.criteria.JuisdictionGruopCriteria;
import com.zenribex.services.juisdiction.model.example.JuisdictionGruopExample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemPropertiesService implements SystemPropertiesServiceApi {
    @Autowired
    private SystemPropertiesMapper systemPropertiesMapper;

    /**
     * Used by getSystemProperties to load the groups named in a property value.
     */
    @Autowired
    private JuisdictionGruopMapper juisdictionGruopMapper;

    @Override
    public Map<String, Object> selectSystemPropertiesMap(String name, int group) {
        SystemPropertiesExample example = new SystemPropertiesExample();
        SystemPropertiesCriteria criteria = example.createCriteria();
        // The group filter is always applied, but the name filter only when name is non-empty, so
        // an empty name returns every property of the group.
        criteria.andPropertiesGroupEqualTo(group);
        if (StringKit.isNotEmpty(name))
            criteria.andPropertiesNameEqualTo(name);
        List<SystemProperties> systemPropertiesList = this.systemPropertiesMapper.selectByExample(example);
        Map<String, Object> proMap = new HashMap<>();
        // Names become map keys; if two rows share a name, the later one in result order
        // overwrites the earlier.
        for (SystemProperties systemProperties : systemPropertiesList
        ) {
            proMap.put(systemProperties.getPropertiesName(), systemProperties.getPropertiesValue());
        }
        return proMap;
    }

    @Override
    public Map<String, Object> selectSystemPropertiesMap(int group, String... name) {
        SystemPropertiesExample example = new SystemPropertiesExample();
        SystemPropertiesCriteria criteria = example.createCriteria();
        criteria.andPropertiesGroupEqualTo(group);
        List<String> nameList = new ArrayList<>();
        // Collections.addAll copies the varargs array; passing a null array throws
        // NullPointerException here.
        Collections.addAll(nameList, name);
        // Rows match only when their name is in the list and their group equals group; a requested
        // name with no row is simply absent from the map.
        criteria.andPropertiesNameIn(nameList);
        List<SystemProperties> systemPropertiesList = this.systemPropertiesMapper.selectByExample(example);
        Map<String, Object> proMap = new HashMap<>();
        for (SystemProperties systemProperties : systemPropertiesList
        ) {
            proMap.put(systemProperties.getPropertiesName(), systemProperties.getPropertiesValue());
        }
        return proMap;
    }

    @Override
    public List<SystemProperties> selectSystemPropertiesList(int group) {
        SystemPropertiesExample example = new SystemPropertiesExample();
        SystemPropertiesCriteria criteria = example.createCriteria();
        criteria.andPropertiesGroupEqualTo(group);
        return this.systemPropertiesMapper.selectByExample(example);
    }

    @Override
    public SystemProperties selectByIdSystemProperties(SystemPropertiesKey systemPropertiesKey) {
        return this.systemPropertiesMapper.selectByPrimaryKey(systemPropertiesKey);
    }

    @Override
    public List<SystemProperties> selectByPropertiesName(String propertiesName) {
        SystemPropertiesExample systemPropertiesExample = new SystemPropertiesExample();
        SystemPropertiesCriteria systemPropertiesCriteria = systemPropertiesExample.createCriteria();

        //查询条件
        if (StringKit.isNotEmpty(propertiesName))
            systemPropertiesCriteria.andPropertiesNameEqualTo(propertiesName);

        // With an empty name no condition is set, and rows of every group are returned. Otherwise
        // one name can still match rows in several groups.
        return this.systemPropertiesMapper.selectByExample(systemPropertiesExample);
    }

    @Override
    public Integer updateSystemProperties(SystemProperties systemProperties) {
        // Existence is checked by name and group rather than by key. The row is then either
        // updated with only its non-null fields or inserted whole.
        if (this.isExsitProperties(systemProperties)) {
            return systemPropertiesMapper.updateByPrimaryKeySelective(systemProperties);
        }
        return this.insertSystemProperties(systemProperties);
    }

    @Override
    public boolean isExsitProperties(SystemProperties systemProperties) {
        if (systemProperties == null) return false;
        SystemPropertiesExample example = new SystemPropertiesExample();
        SystemPropertiesCriteria criteria = example.createCriteria();
        // Each filter is added only when its value is present. If both name and group are missing,
        // the criteria stay empty and any row in the table makes the method return true.
        if (StringKit.isNotEmpty(systemProperties.getPropertiesName()))
            criteria.andPropertiesNameEqualTo(systemProperties.getPropertiesName());
        if (systemProperties.getPropertiesGroup() != null)
            criteria.andPropertiesGroupEqualTo(systemProperties.getPropertiesGroup());
        List<SystemProperties> systemPropertiesList = this.systemPropertiesMapper.selectByExample(example);
        return CollectionUtil.returnFirstIfNotNull(systemPropertiesList) != null;
    }

    @Override
    public Integer insertSystemProperties(SystemProperties systemProperties) {
        return this.systemPropertiesMapper.insert(systemProperties);
    }

    @Override
    public Integer deleteSystemProperties(SystemPropertiesKey systemPropertiesKey) {
        return this.systemPropertiesMapper.deleteByPrimaryKey(systemPropertiesKey);
    }

    @Override
    public Integer deleteByChannelTag(String tagParaName) {
        SystemPropertiesExample systemPropertiesExample = new SystemPropertiesExample();
        SystemPropertiesCriteria systemPropertiesCriteria = systemPropertiesExample.createCriteria();
        // Matches on the value column, not the name, so every row in any group whose value equals
        // tagParaName is deleted; returns the mapper's delete count.
        systemPropertiesCriteria.andPropertiesValueEqualTo(tagParaName);
        return this.systemPropertiesMapper.deleteByExample(systemPropertiesExample);
    }

    @Override
    public List<JuisdictionGruop> getSystemProperties(String propertiesName) {
        SystemPropertiesKey systemPropertiesKey = new SystemPropertiesKey();
        systemPropertiesKey.setPropertiesGroup(2);
        systemPropertiesKey.setPropertiesName(propertiesName);
        // Looks up the row with group 2 and the given name by primary key; when none exists the
        // method returns null rather than an empty list.
        SystemProperties systemProperties = this.selectByIdSystemProperties(systemPropertiesKey);
        if (systemProperties == null)
            return null;
        String value = systemProperties.getPropertiesValue();
        // Example: the value "g1,g2," splits into [g1, g2], since String.split drops trailing
        // empty strings. Pieces are not trimmed, so "g1, g2" gives " g2".
        String[] values = value.split(",");
        List<String> groupList = new LinkedList<>();
        for (int i = 0; i < values.length; ++i) {
            groupList.add(values[i]);
        }
        JuisdictionGruopExample example = new JuisdictionGruopExample();
        JuisdictionGruopCriteria criteria = example.createCriteria();
        // Each split piece becomes a group id in the IN condition, so the result holds the groups
        // whose ids appear in the configured list.
        criteria.andGroupIdIn(groupList);
        return this.juisdictionGruopMapper.selectByExample(example);
    }

    @Override
    public List<JuisdictionGruop> selectGroupList(String name) {
        return null;
    }
}
