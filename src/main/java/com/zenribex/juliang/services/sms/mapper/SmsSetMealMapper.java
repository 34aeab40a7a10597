/*
 * Pages sms_set_meal rows through PageMapper without an entity class. Count and list share the
 * same example WHERE fragment so the totals line up with the pages.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseSqlProvider;
import cog.mybatis.database.PageMapper;
import cog.support.util.common.model.MapRecord;

import com.zenribex.juliang.model.sms.model.example.SmsSetMealExample;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 套餐和包时：行以 MapRecord 返回（键为列名）
 */
public interface SmsSetMealMapper extends PageMapper<MapRecord<String, Object>, SmsSetMealExample> {
	@Override
	@Select("<script>select count(*) from sms_set_meal" + BaseSqlProvider.WHERE + "</script>")
	int countByExample(SmsSetMealExample example);

	/**
	 * The query uses select *, so each map carries every column of the table, and a new column
	 * appears without any code change.
	 */
	@Override
	@Select("<script>select * from sms_set_meal" + BaseSqlProvider.WHERE + BaseSqlProvider.ORDER_LIMIT + "</script>")
	List<MapRecord<String, Object>> selectByExample(SmsSetMealExample example);
}
