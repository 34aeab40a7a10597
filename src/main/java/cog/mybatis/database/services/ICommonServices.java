package cog.mybatis.database.services;

import cog.mybatis.database.BaseExample;
import cog.mybatis.database.PageMapper;
import cog.support.util.common.model.DataPage;

import java.util.Map;

/**
 * 通用分页查询
 */
public interface ICommonServices {

	<T, E extends BaseExample<?>> DataPage<T> queryForDataPage(int pageNo, int pageSize, E example, PageMapper<T, E> mapper);

	<T> DataPage<T> queryForDataPageByMap(int pageNo, int pageSize, Map<String, Object> parameters,
			PageMapper<T, Map<String, Object>> mapper);
}
