/*
 * Count and page over sms_channel_filter_config for one example; both use the same where fragment
 * and only the list appends ordering and limit, so the count gives the unpaged total.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;
import com.zenribex.juliang.model.extend.sms.SmsChannelFilterExtend;
import com.zenribex.juliang.model.sms.model.example.SmsChannelFilterConfigExample;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 通道关键词配置的分页查询
 */
public interface SmsChannelFilterConfigExtendMapper extends PageMapper<SmsChannelFilterExtend, SmsChannelFilterConfigExample> {
	/**
	 * Pass the same example as to selectByExample so the total matches the pages.
	 */
	@Override
	@Select("<script>select count(*) from sms_channel_filter_config" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsChannelFilterConfigExample example);

	@Override
	@Select("<script>select sms_channel_filter_config.* from sms_channel_filter_config" + BaseSqlProvider.WHERE
			+ BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsChannelFilterExtend> selectByExample(SmsChannelFilterConfigExample example);
}
