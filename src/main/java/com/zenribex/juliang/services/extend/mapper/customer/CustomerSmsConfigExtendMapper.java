package com.zenribex.juliang.services.extend.mapper.customer;

import com.zenribex.juliang.model.customer.model.CustomerSmsConfig;

import org.apache.ibatis.annotations.Select;

/**
 * 客户短信配置的扩展号查询
 */
public interface CustomerSmsConfigExtendMapper {

	/** 按配置 ID 和/或客户查询扩展号 */
	@Select("<script>select extnum from customer_sms_config <where>"
			+ "<if test=\"smsConfigId != null\"> and sms_config_id = #{smsConfigId}</if>"
			+ "<if test=\"configCustomer != null\"> and config_customer = #{configCustomer}</if>"
			+ "</where> limit 1</script>")
	String getExtnum(CustomerSmsConfig customerSmsConfig);

	/** 扩展号匹配 pattern（前缀 + "%"）且比前缀更长的子配置数量 */
	@Select("select count(*) from customer_sms_config where extnum like #{pattern}"
			+ " and char_length(extnum) >= char_length(#{pattern})")
	int getChildrenExtnumCount(String pattern);
}
