/*
 * Holds the OR-ed list of criteria groups for one query, plus its ordering, distinct flag, limit
 * values and month setting, which readers get through the getters. createCriteria, or() and or(C)
 * build or attach groups. clear resets everything except dynamicMonth, so a month set earlier
 * survives a clear.
 */
package cog.mybatis.database;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询 Example 的基类（MyBatis Generator 语义）：createCriteria 只有第一次加入 oredCriteria
 */
public abstract class BaseExample<C extends BaseCriteria<C>> {
	protected String orderByClause;
	protected boolean distinct;
	protected List<C> oredCriteria = new ArrayList<C>();
	protected Integer limitStart;
	protected Integer limitEnd;
	protected Integer dynamicMonth;

	protected abstract C createCriteriaInternal();

	public C createCriteria() {
		C criteria = createCriteriaInternal();
		// Only the first group is registered automatically. A later createCriteria call returns a
		// detached group whose conditions are ignored unless it is passed to or(C).
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	public C or() {
		C criteria = createCriteriaInternal();
		oredCriteria.add(criteria);
		return criteria;
	}

	public void or(C criteria) {
		oredCriteria.add(criteria);
	}

	public void clear() {
		oredCriteria.clear();
		orderByClause = null;
		distinct = false;
		limitStart = null;
		limitEnd = null;
	}

	public List<C> getOredCriteria() {
		return oredCriteria;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	public Integer getLimitStart() {
		return limitStart;
	}

	public void setLimitStart(Integer limitStart) {
		this.limitStart = limitStart;
	}

	public Integer getLimitEnd() {
		return limitEnd;
	}

	public void setLimitEnd(Integer limitEnd) {
		this.limitEnd = limitEnd;
	}

	/** 分月表的月份，未设置时为当前月 */
	public Integer getDynamicMonth() {
		// An unset month is read at each call, so a run in March gives 3. Calls made on either
		// side of a month change can therefore give different tables.
		return dynamicMonth == null ? LocalDate.now().getMonthValue() : dynamicMonth;
	}

	public void setDynamicMonth(Integer dynamicMonth) {
		this.dynamicMonth = dynamicMonth;
	}
}
