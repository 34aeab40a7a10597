/*
 * Describes one SQL condition. The chosen constructor sets exactly one kind flag: no value, single
 * value, list value or between two values. No setter changes any field after construction.
 */
package cog.mybatis.database;

import java.util.List;

/**
 * 单个查询条件（MyBatis Generator 的 Criterion）
 */
public class Criterion {
	private final String condition;
	private Object value;
	private Object secondValue;
	private boolean noValue;
	private boolean singleValue;
	private boolean betweenValue;
	private boolean listValue;

	public Criterion(String condition) {
		this.condition = condition;
		this.noValue = true;
	}

	public Criterion(String condition, Object value) {
		this.condition = condition;
		this.value = value;
		// A List value marks a list condition such as IN. Anything else, including null, counts as
		// a single value, since instanceof is false for null.
		this.listValue = value instanceof List<?>;
		this.singleValue = !listValue;
	}

	public Criterion(String condition, Object value, Object secondValue) {
		this.condition = condition;
		this.value = value;
		this.secondValue = secondValue;
		this.betweenValue = true;
	}

	public String getCondition() {
		return condition;
	}

	public Object getValue() {
		return value;
	}

	public Object getSecondValue() {
		return secondValue;
	}

	public boolean isNoValue() {
		return noValue;
	}

	public boolean isSingleValue() {
		return singleValue;
	}

	public boolean isBetweenValue() {
		return betweenValue;
	}

	public boolean isListValue() {
		return listValue;
	}
}
