/*
 * Lists a strategy's config rows with signature batch names. selectStrategyConfigList keeps every
 * row, and its scalar subquery gives a null name when strategy_value is no batch id; the inner
 * join in selectStrategySignList keeps only values that name a batch.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import com.zenribex.juliang.model.extend.sms.SmsChannelStrategyConfigExtend;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 通道安全策略配置项的扩展查询（配置值为签名批次 id 时带出批次名称）
 */
public interface SmsChannelStrategyConfigExtendMapper {
	/**
	 * The subquery needs at most one batch per id, since MySQL rejects a scalar subquery that
	 * returns several rows.
	 */
	@Select("select sms_channel_strategy_config.*, (select b.sign_batch_name from sms_channel_sign_batch b"
			+ " where b.sms_channel_sign_batch_id = sms_channel_strategy_config.strategy_value) sign_batch_name"
			+ " from sms_channel_strategy_config where strategy_id = #{strategyId} order by strategy_value")
	List<SmsChannelStrategyConfigExtend> selectStrategyConfigList(String strategyId);

	/** 策略中配置的签名批次 */
	@Select("select c.*, b.sign_batch_name from sms_channel_strategy_config c"
			+ " join sms_channel_sign_batch b on b.sms_channel_sign_batch_id = c.strategy_value"
			+ " where c.strategy_id = #{strategyId} order by b.sign_batch_name")
	List<SmsChannelStrategyConfigExtend> selectStrategySignList(String strategyId);
}
