/*
 * Accumulates Criterion entries for one AND-group of a query. Subclasses call addCriterion, add or
 * addBetween, and each returns the subclass type C so calls can chain. isValid reports whether any
 * condition was added.
 */
package cog.mybatis.database;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件组的基类，子类的 andXxx 方法用 add/addBetween 加条件并返回自身
 */
public abstract class BaseCriteria<C extends BaseCriteria<C>> {
	protected List<Criterion> criteria = new ArrayList<Criterion>();

	public boolean isValid() {
		return criteria.size() > 0;
	}

	public List<Criterion> getCriteria() {
		return criteria;
	}

	/** 原样加入一段 SQL 条件 */
	@SuppressWarnings("unchecked")
	public C addCriterion(String condition) {
		criteria.add(new Criterion(condition));
		return (C) this;
	}

	/** 加入带值的条件；空列表的 in 不匹配任何行，空列表的 not in 不加条件 */
	@SuppressWarnings("unchecked")
	protected C add(String condition, Object value) {
		// For example, add("id in", emptyList) stores the false condition "1 = 0" instead of an
		// empty IN list, while "status not in" with an empty list adds nothing. The suffix check
		// ignores case.
		if (value instanceof List<?> && ((List<?>) value).isEmpty()) {
			return condition.toLowerCase().endsWith("not in") ? (C) this : addCriterion("1 = 0");
		}
		criteria.add(new Criterion(condition, value));
		return (C) this;
	}

	@SuppressWarnings("unchecked")
	protected C addBetween(String condition, Object value1, Object value2) {
		criteria.add(new Criterion(condition, value1, value2));
		return (C) this;
	}
}
