/*
 * Template queries that add the owning customer's name through a per-row scalar subquery; the
 * count skips the subquery because it only counts rows.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;

import com.zenribex.juliang.model.extend.sms.SmsContentTempletExtend;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 短信内容模板带客户名称的查询；外层表不加别名，条件里的列名保持无歧义
 */
public interface SmsContentTempletExtendMapper extends PageMapper<SmsContentTempletExtend, SmsContentTempletExample> {
	/**
	 * limit 1 keeps one name if several customer_info rows share the id, and no match gives a null
	 * customer_name. There are no dynamic tags here, so the string works both inside and outside
	 * <script>.
	 */
	String SELECT = "select sms_content_templet.*, (select customer_info.customer_name from customer_info"
			+ " where customer_info.customer_id = sms_content_templet.customer_id limit 1) customer_name from sms_content_templet";

	@Override
	@Select("<script>select count(*) from sms_content_templet" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsContentTempletExample example);

	@Override
	@Select("<script>" + SELECT + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsContentTempletExtend> selectByExample(SmsContentTempletExample example);

	/**
	 * Plain SQL without <script>, since the fixed where needs no dynamic tags.
	 */
	@Select(SELECT + " where sms_content_templet.templet_id = #{templetId}")
	SmsContentTempletExtend selectByPrimaryKey(String templetId);
}
