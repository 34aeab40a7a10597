/*
 * Reads province and city reference data through two mappers, either in full or, for cities,
 * narrowed to one province. Nothing is cached, so each call queries the database.
 */
package cog.bengxiao.business.system.services;

import com.zenribex.juliang.model.system.model.SystemCities;
import com.zenribex.juliang.model.system.model.SystemProvinces;
import com.zenribex.juliang.model.system.model.example.SystemCitiesExample;
import com.zenribex.juliang.model.system.model.example.SystemProvincesExample;
import com.zenribex.juliang.services.system.mapper.SystemCitiesMapper;
import com.zenribex.juliang.services.system.mapper.SystemProvincesMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 地址services
 *
 */
@Service
public class SystemAreaServices {


    @Autowired
    private SystemProvincesMapper systemProvincesMapper;

    @Autowired
    private SystemCitiesMapper systemCitiesMapper;

    /**
     * 查询所有省份
     *
     * @return List
     */
    public List<SystemProvinces> queryProvince() {
        // An example with no criteria selects every province row, in whatever order the database
        // returns them.
        List<SystemProvinces> provincesList = systemProvincesMapper.selectByExample(new SystemProvincesExample());
        return provincesList;
    }

    /**
     * 查询所有城市
     *
     * @return List
     */
    public List<SystemCities> queryCities() {
        List<SystemCities> citiesList = systemCitiesMapper.selectByExample(new SystemCitiesExample());
        return citiesList;
    }

    /**
     * 按照省份查询城市
     *
     * @return List
     */
    public List<SystemCities> queryCities(String proviceId) {
        SystemCitiesExample example = new SystemCitiesExample();
        // Equality match on the city's province id column: only cities whose stored province id
        // equals the argument are returned.
        example.createCriteria().andProvinceidEqualTo(proviceId);
        return systemCitiesMapper.selectByExample(example);
    }


}
