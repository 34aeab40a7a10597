/*
 * Spring service that pages any PageMapper. It counts the matching rows, sizes a DataPage from
 * that count, and only when the requested page exists writes limit values into the example or map
 * and runs the select. A page past the end comes back with its empty default list and no select.
 */
package cog.mybatis.database.services;

import cog.mybatis.database.BaseExample;
import cog.mybatis.database.PageMapper;
import cog.support.util.common.model.DataPage;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 通用分页查询：先计数，页码有效时再按 limit 查询该页
 */
@Service
public class CommonServices implements ICommonServices {

	@Override
	public <T, E extends BaseExample<?>> DataPage<T> queryForDataPage(int pageNo, int pageSize, E example, PageMapper<T, E> mapper) {
		DataPage<T> returnPage = new DataPage<T>(pageNo, pageSize);
		returnPage.initPageInfo(mapper.countByExample(example));
		// With 25 rows and size 10 there are 3 pages, so page 3 sets limitStart 20 and limitEnd 10
		// while page 4 skips the select. Zero rows give 0 pages, so even page 1 runs no select.
		// The limits stay on the caller's example afterwards.
		if (pageNo <= returnPage.getTotalPageCount()) {
			example.setLimitStart(returnPage.getBegin());
			example.setLimitEnd(returnPage.getEnd());
			returnPage.setListData(mapper.selectByExample(example));
		}
		return returnPage;
	}

	@Override
	public <T> DataPage<T> queryForDataPageByMap(int pageNo, int pageSize, Map<String, Object> parameters,
			PageMapper<T, Map<String, Object>> mapper) {
		DataPage<T> returnPage = new DataPage<T>(pageNo, pageSize);
		returnPage.initPageInfo(mapper.countByExample(parameters));
		if (pageNo <= returnPage.getTotalPageCount()) {
			// These keys must match the names the mapper's SQL reads, and they are left in the
			// caller's map.
			parameters.put("limitStart", returnPage.getBegin());
			parameters.put("limitEnd", returnPage.getEnd());
			returnPage.setListData(mapper.selectByExample(parameters));
		}
		return returnPage;
	}
}
