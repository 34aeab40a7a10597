/*
 * Count, page and single-row lookups for sms_channel_strategy; count and page share the
 * example-driven where fragment so the totals agree, and only the page adds ordering and limit.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;
import com.zenribex.juliang.model.extend.sms.SmsChannelStrategyExtend;
import com.zenribex.juliang.model.sms.model.example.SmsChannelStrategyExample;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 通道安全策略的扩展查询
 */
public interface SmsChannelStrategyExtendMapper extends PageMapper<SmsChannelStrategyExtend, SmsChannelStrategyExample> {
	@Override
	@Select("<script>select count(*) from sms_channel_strategy" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsChannelStrategyExample example);

	@Override
	@Select("<script>select sms_channel_strategy.* from sms_channel_strategy" + BaseSqlProvider.WHERE
			+ BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsChannelStrategyExtend> selectByExample(SmsChannelStrategyExample example);

	/**
	 * Direct lookup by strategy_id that bypasses the example and returns null when no row matches.
	 */
	@Select("select * from sms_channel_strategy where strategy_id = #{strategyId}")
	SmsChannelStrategyExtend selectByPrimaryKey(String strategyId);
}
