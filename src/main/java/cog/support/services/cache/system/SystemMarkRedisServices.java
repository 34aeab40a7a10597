/*
 * Keeps section configs, customer report configs and area reference data in in-process maps filled
 * from database queries, and answers lookups by key from them. Each init method first calls its
 * clear method, which swaps in a new empty map, then fills it from a full query, so a reload
 * replaces the old contents rather than merging. initCacheData runs all three loads in turn. The
 * map fields are null until an init or clear method has run, so lookups must come after
 * initialisation. Rows that share a key overwrite one another, and the last row returned wins.
 */
package cog.support.services.cache.system;

import cog.support.services.cache.ISmsConfigCacheServices;

import com.zenribex.juliang.model.extend.web.CustomerReportConfig;
import com.zenribex.juliang.model.extend.web.SectionConfigCache;
import com.zenribex.juliang.model.sms.model.SmsCountries;
import com.zenribex.juliang.model.sms.model.example.SmsCountriesExample;
import com.zenribex.juliang.model.system.model.SystemCities;
import com.zenribex.juliang.model.system.model.SystemProvinces;
import com.zenribex.juliang.model.system.model.example.SystemCitiesExample;
import com.zenribex.juliang.model.system.model.example.SystemProvincesExample;
import com.zenribex.juliang.services.extend.mapper.CacheDataQuery;
import com.zenribex.juliang.services.sms.mapper.SmsCountriesMapper;
import com.zenribex.juliang.services.system.mapper.SystemCitiesMapper;
import com.zenribex.juliang.services.system.mapper.SystemProvincesMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SystemMarkRedisServices implements ISmsConfigCacheServices{
	private Logger logger = LoggerFactory.getLogger(SystemMarkRedisServices.class);

	@Autowired
	private CacheDataQuery cacheDataQuery;
	@Autowired
	private SystemCitiesMapper systemCitiesMapper;
	@Autowired
	private SystemProvincesMapper systemProvincesMapper;
	@Autowired
	private SmsCountriesMapper smsCountriesMapper;
	
	/**
	 * Section configs keyed by section id, rebuilt on each initSectionConfig call.
	 */
	private Map<String,SectionConfigCache> sectionConfigCacheMap;
	
	/**
	 * Keyed by customer id. Clearing creates a ConcurrentHashMap here, while the other maps in
	 * this class are HashMaps.
	 */
	private Map<String,CustomerReportConfig> customerReportConfigMap;
	
	/**
	 * The three area maps are keyed by city id, province id and telephone code. clearAreas
	 * replaces all three together.
	 */
	private Map<String,SystemCities> citiesMap;
	private Map<String,SystemProvinces> provincesMap;
	private Map<String,SmsCountries> countriesMap;
	
	
	
	public void initCacheData() {
		initSectionConfig();
		initCustomerApiConfig();
		initAreas();
	}

	@Override
	public void initSectionConfig() {
		logger.info("<系统缓存> 开始初始化运营商配置");
		// A fresh map is swapped in before filling, so sections removed from the database also
		// disappear from the cache.
		clearSectionConfig();
		List<SectionConfigCache> cacheList = cacheDataQuery.getSectionConfigList();
		for(SectionConfigCache sc : cacheList){
			sectionConfigCacheMap.put(sc.getSectionId(),sc);
		}
		logger.info("<系统缓存> 系统运营商配置初始化完毕，共计初始化{}条记录", cacheList.size());
	}

	@Override
	public void clearSectionConfig() {
		logger.info("<系统缓存> 清除运营商配置");
		sectionConfigCacheMap = new HashMap<String,SectionConfigCache>();
	}


	@Override
	public String getSectionConfigName(String sectionConfigId) {
		SectionConfigCache sectionConfigCache = sectionConfigCacheMap.get(sectionConfigId);
		// An unknown id yields the fixed fallback name rather than null, so callers can print the
		// result directly.
		return sectionConfigCache != null ? sectionConfigCache.getSectionName() : "未知运营商";
	}

	@Override
	public void initCustomerApiConfig() {
		clearCustomerApiConfig();
		logger.info("<系统缓存> 开始初始化用户接口配置");
		List<CustomerReportConfig> customerReportConfigs = cacheDataQuery.getCustomerReportConfig();
		for(CustomerReportConfig customerReportConfig : customerReportConfigs){
			customerReportConfigMap.put(customerReportConfig.getCustomerId(), customerReportConfig);
		}
		logger.info("<系统缓存> 用户接口配置初始化完毕，共计初始化{}条记录", customerReportConfigs.size());
	}

	@Override
	public void clearCustomerApiConfig() {
		logger.info("<系统缓存> 清除用户接口配置");
		customerReportConfigMap = new ConcurrentHashMap<String,CustomerReportConfig>();
	}

	@Override
	public Integer getCustomerReportPushType(String customerId) {
		CustomerReportConfig customerReportConfig = customerReportConfigMap.get(customerId);
		// -1 marks a customer that has no report config loaded.
		return customerReportConfig != null ? customerReportConfig.getPushType() : -1;
	}

	@Override
	public void initAreas() {
		clearAreas();
		// An empty example carries no criteria, so every city row is loaded. The province and
		// country queries below work the same way.
		List<SystemCities> systemCitiesList = systemCitiesMapper.selectByExample(new SystemCitiesExample());
		for (SystemCities systemCities : systemCitiesList) {
			citiesMap.put(systemCities.getCityid(), systemCities);
		}
		List<SystemProvinces> provincesList = systemProvincesMapper.selectByExample(new SystemProvincesExample());
		for (SystemProvinces systemProvinces : provincesList) {
			provincesMap.put(systemProvinces.getProvinceid(), systemProvinces);
		}
		List<SmsCountries> countriesList = smsCountriesMapper.selectByExample(new SmsCountriesExample());
		for (SmsCountries countries : countriesList) {
			// Countries are keyed by telephone code, so getCountriesById expects a dialling code,
			// not a row id.
			countriesMap.put(countries.getTelephoneCode(), countries);
		}
	}

	@Override
	public void clearAreas() {
		citiesMap = new HashMap<>();
		provincesMap = new HashMap<>();
		countriesMap = new HashMap<>();
	}

	@Override
	public SystemCities getCityNameByCodeId(String cityCode) {
		// Returns the whole city row, or null for an unknown code.
		return citiesMap.get(cityCode);
	}

	@Override
	public SystemProvinces getProvincesNameByCodeId(String provincesCode) {
		return provincesMap.get(provincesCode);
	}
	@Override
	public SmsCountries getCountriesById(String phoneCode) {
		return countriesMap.get(phoneCode);
	}

}
