/*
 * Static helpers for lists, joining and array conversion that tolerate null input.
 */
package cog.support.util.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 集合工具
 */
public class CollectionUtil {

	/** 第一个元素，列表为 null 或空时返回 null */
	public static <T> T returnFirstIfNotNull(List<T> list) {
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	/** 以分隔符连接，集合为 null 时返回 null */
	public static String join(Collection<?> values, String separator) {
		// Each element goes through String.valueOf, so a null element becomes "null"; for example
		// [1, null] with "," gives "1,null".
		return values == null ? null : values.stream().map(String::valueOf).collect(Collectors.joining(separator));
	}

	/** 数组转可修改的列表，数组为 null 时返回空列表 */
	public static <T> List<T> parseArrayToList(T[] values) {
		// Copying out of Arrays.asList gives a list that can grow, unlike the fixed-size view that
		// asList alone returns.
		return values == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(values));
	}
}
