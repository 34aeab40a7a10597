/*
 * Pages sms_screening_words rows through PageMapper. Both the count and the list are narrowed by
 * the same example WHERE fragment, so the total agrees with the pages.
 */
package com.zenribex.juliang.services.extend.mapper.sms;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;

import com.zenribex.juliang.model.extend.sms.SmsScreeningWordsExtend;
import com.zenribex.juliang.model.sms.model.example.SmsScreeningWordsExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 屏蔽词分页查询
 */
public interface SmsScreeningWordsExtendMapper extends PageMapper<SmsScreeningWordsExtend, SmsScreeningWordsExample> {
	@Override
	@Select("<script>select count(*) from sms_screening_words" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsScreeningWordsExample example);

	/**
	 * The result uses select * with no joined columns, so the extra fields of
	 * SmsScreeningWordsExtend stay unfilled unless they map to table columns.
	 */
	@Override
	@Select("<script>select * from sms_screening_words" + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<SmsScreeningWordsExtend> selectByExample(SmsScreeningWordsExample example);
}
