/*
 * Collects one filter's settings under its filterKey. It holds the filter's id and name, a
 * MapRecord of parameter configuration, and a String map of parameter values built one entry at a
 * time through addParameters.
 */
package com.zenribex.juliang.model.extend.customer;

import cog.support.util.common.model.MapRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户短信过滤器配置，由扩展信息（分组 2）的 "过滤键.属性" 键值组成
 */
public class CustomerSmsFitler {
	/**
	 * Set only by the constructor. With no setter, the key cannot be changed through this class.
	 */
	private String filterKey;
	private String filterId;
	private String filterName;
	private MapRecord<String, Object> parametersConfig;
	/**
	 * Starts as an empty HashMap and has no setter, so getParameters never returns null. The
	 * getter returns this live map, so changes made through it show here.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();

	public CustomerSmsFitler(String filterKey) {
		this.filterKey = filterKey;
	}

	public String getFilterKey() {
		return filterKey;
	}

	public String getFilterId() {
		return filterId;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public MapRecord<String, Object> getParametersConfig() {
		return parametersConfig;
	}

	public void setParametersConfig(MapRecord<String, Object> parametersConfig) {
		this.parametersConfig = parametersConfig;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	/**
	 * HashMap.put replaces an earlier value for the same key, so the last value added wins; null
	 * keys and values are accepted.
	 */
	public void addParameters(String key, String value) {
		parameters.put(key, value);
	}
}
