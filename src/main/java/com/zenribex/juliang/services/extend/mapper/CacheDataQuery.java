/*
 * Two unfiltered selects that return every row: section ids with names from sms_section_config,
 * and each customer's report_push_type, renamed push_type, from customer_api_config.
 */
package com.zenribex.juliang.services.extend.mapper;

import com.zenribex.juliang.model.extend.web.CustomerReportConfig;
import com.zenribex.juliang.model.extend.web.SectionConfigCache;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/** 启动时加载到缓存的配置 */
public interface CacheDataQuery {
	@Select("select section_id, section_name from sms_section_config")
	List<SectionConfigCache> getSectionConfigList();

	@Select("select customer_id, report_push_type push_type from customer_api_config")
	List<CustomerReportConfig> getCustomerReportConfig();
}
