package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import com.zenribex.juliang.model.extend.sms.SmsChannelSignExtend;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignExample;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 通道签名的扩展查询
 */
public interface SmsChannelSignExtendMapper {
	/** 签名及其批次名称；批次表以原名连接，条件里可用 sms_channel_sign_batch.sign_batch_name */
	@Select("<script>select sms_channel_sign.*, sms_channel_sign_batch.sign_batch_name from sms_channel_sign"
			+ " left join sms_channel_sign_batch on sms_channel_sign_batch.sms_channel_sign_batch_id = sms_channel_sign.sign_batch_id"
			+ BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsChannelSignExtend> selectSmsChannelSign(SmsChannelSignExample example);
}
