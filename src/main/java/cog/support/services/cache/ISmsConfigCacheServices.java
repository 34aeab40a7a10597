package cog.support.services.cache;

import com.zenribex.juliang.model.sms.model.SmsCountries;
import com.zenribex.juliang.model.system.model.SystemCities;
import com.zenribex.juliang.model.system.model.SystemProvinces;

/**
 * 系统配置缓存服务类
 *
 */
public interface ISmsConfigCacheServices {

    /**
     * 初始化SectionConfig数据到缓存
     */
    public void initSectionConfig();


    /**
     * 主动失效SectionConfig数据
     */
    public void clearSectionConfig();

    /**
     * 获取SectionConfig配置的实际名称
     */
    public String getSectionConfigName(String sectionConfigKey);

    /**
     * 初始化客户API推送类型数据到缓存
     */
    public void initCustomerApiConfig();

    /**
     * 主动失效客户API推送类型
     */
    public void clearCustomerApiConfig();

    /**
     * 获取指定客户的状态报告推送类型
     */
    public Integer getCustomerReportPushType(String customerId);


    /**
     * 初始化城市数据到缓存
     */
    public void initAreas();

    /**
     * 主动失效城市数据
     */
    public void clearAreas();


    /**
     * 根据城市编号获取城市信息
     */
    public SystemCities getCityNameByCodeId(String cityCodeId);


    /**
     * 根据省份编号获取省份信息
     */
    public SystemProvinces getProvincesNameByCodeId(String provinceCode);

    /**
     * 根据国家ID获取国家信息
     * @param countryId
     */
    public SmsCountries getCountriesById(String countryId);

}
