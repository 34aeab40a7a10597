/*
 * Multi-row inserts for send data. Head rows go to a month table named by dynamicMonth, which ${}
 * pastes into the SQL text rather than binding, and intercepted mobiles go to one fixed table.
 * Each call issues one insert for the whole list; in the intercept insert, coalesce stores 0 for a
 * null interceptCount and the database's now() for a null createTime.
 */
package com.zenribex.juliang.services.extend.mapper.send;

import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;

/**
 * 发送入库的批量插入
 */
public interface SmsSendServicesMapper {
	/** sms_head_info / sms_head_info_intercept 分表的列及 foreach 里 item 的值 */
	String HEAD_COLUMNS = " (sms_head_id, create_day, customer_id, sms_sign, sms_content, sms_head_status, create_time) values ";
	/**
	 * Each item becomes one comma-separated tuple in HEAD_COLUMNS order; a column added to one
	 * string must go into the other at the same position, and SmsListDataMapper's UPSERT_HEAD
	 * reuses both.
	 */
	String HEAD_VALUES = "<foreach collection=\"list\" item=\"item\" separator=\",\">(#{item.smsHeadId}, #{item.createDay},"
			+ " #{item.customerId}, #{item.smsSign}, #{item.smsContent}, #{item.smsHeadStatus}, #{item.createTime})</foreach>";

	/** 参数：dynamicMonth 分表月份，list 为 SmsHeadInfo 的集合 */
	@Insert("<script>insert into sms_head_info_${dynamicMonth}" + HEAD_COLUMNS + HEAD_VALUES + "</script>")
	int batchInsertHeadInfo(Map<String, Object> parameters);

	/** 参数：dynamicMonth 分表月份，list 为 SmsHeadInfoIntercept 的集合 */
	@Insert("<script>insert into sms_head_info_intercept_${dynamicMonth}" + HEAD_COLUMNS + HEAD_VALUES + "</script>")
	int batchInsertHeadInfoIntercept(Map<String, Object> parameters);

	/** 空列表时不插入（do 0） */
	@Insert("<script><choose><when test=\"list.size() > 0\">insert into sms_mobile_intercept (customer_id, intercept_mobile,"
			+ " intercept_tag, intercept_type, insert_type, insert_desc, intercept_count, create_time) values "
			+ "<foreach collection=\"list\" item=\"item\" separator=\",\">(#{item.customerId}, #{item.interceptMobile},"
			+ " #{item.interceptTag}, #{item.interceptType}, #{item.insertType}, #{item.insertDesc},"
			+ " coalesce(#{item.interceptCount}, 0), coalesce(#{item.createTime}, now()))</foreach>"
			+ "</when><otherwise>do 0</otherwise></choose></script>")
	int batchInsertMobileIntercept(@Param("list") List<SmsMobileIntercept> list);
}
