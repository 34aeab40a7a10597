/*
 * Minimal count-then-select mapper contract that CommonServices needs to page a query.
 */
package cog.mybatis.database;

import java.util.List;

/**
 * 可分页查询的 Mapper：按条件计数与查询
 */
public interface PageMapper<T, E> {
	int countByExample(E example);

	List<T> selectByExample(E example);
}
