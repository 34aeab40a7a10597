/*
 * Balancing-pool queries: count and page over sms_channel_balancing driven by an example, a lookup
 * by id, the pool's channels and their prices. getChannelListForBalancing picks channels through
 * an in-subquery, so a channel configured twice is listed once, sorted by section then price.
 * calculationPrice joins instead, so such a channel would appear twice; it sorts cheapest first
 * with channel_id breaking ties and compares channelSection against the string '-1'.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;
import com.zenribex.juliang.model.extend.sms.BalancingPriceModel;
import com.zenribex.juliang.model.extend.sms.SmsChannelBalancingExtend;
import com.zenribex.juliang.model.sms.model.SmsChannelInfo;
import com.zenribex.juliang.model.sms.model.example.SmsChannelBalancingExample;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Select;

/**
 * 平衡池的扩展查询
 */
public interface SmsChannelBalancingExtendMapper extends PageMapper<SmsChannelBalancingExtend, SmsChannelBalancingExample> {
	/**
	 * Shared by selectByExample and getChannelBalancingList, which therefore run identical SQL.
	 */
	String SELECT = "<script>select sms_channel_balancing.* from sms_channel_balancing" + BaseSqlProvider.WHERE
			+ BaseSqlProvider.ORDER_LIMIT + "</script>";

	/**
	 * Same where fragment as SELECT but without order or limit, so one example gives a total that
	 * matches its pages.
	 */
	@Override
	@Select("<script>select count(*) from sms_channel_balancing" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsChannelBalancingExample example);

	@Override
	@Select(SELECT)
	List<SmsChannelBalancingExtend> selectByExample(SmsChannelBalancingExample example);

	@Select(SELECT)
	List<SmsChannelBalancingExtend> getChannelBalancingList(SmsChannelBalancingExample example);

	/**
	 * Fetches one pool by id without going through the example.
	 */
	@Select("select * from sms_channel_balancing where channel_balancing_id = #{balancingId}")
	SmsChannelBalancingExtend selectByPrimaryKey(String balancingId);

	/** 平衡池中配置的通道 */
	@Select("select sms_channel_info.* from sms_channel_info where channel_id in"
			+ " (select channel_id from sms_channel_balancing_config where balancing_id = #{balancingId})"
			+ " order by channel_section, channel_price")
	List<SmsChannelInfo> getChannelListForBalancing(String balancingId);

	/** 平衡池中各通道的价格，参数 balancingId、channelSection（空或 -1 为全部号段） */
	@Select("<script>select c.channel_id, c.name channel_name, c.channel_price from sms_channel_balancing_config b"
			+ " join sms_channel_info c on c.channel_id = b.channel_id where b.balancing_id = #{balancingId}"
			+ "<if test=\"channelSection != null and channelSection != '' and channelSection != '-1'\">"
			+ " and c.channel_section = #{channelSection}</if> order by c.channel_price, c.channel_id</script>")
	List<BalancingPriceModel> calculationPrice(Map<String, Object> parameters);
}
