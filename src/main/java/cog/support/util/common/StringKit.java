/*
 * Static string helpers: emptiness checks, random ids, left padding, and parsing delimited
 * key-value text into a MapRecord.
 */
package cog.support.util.common;

import cog.support.util.common.model.MapRecord;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringKit {

	public static boolean isEmpty(String value) {
		// Whitespace counts as content, so "  " is not empty; callers that need a blank check trim
		// first.
		return value == null || value.length() == 0;
	}

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}

	/** 32 位无横线的 UUID */
	public static String getUUId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static String leftPad(String value, int size, char padChar) {
		StringBuilder builder = new StringBuilder();
		// Pads only up to size, so leftPad("7", 3, '0') gives "007", and a value already at or
		// over size comes back unchanged.
		for (int i = value.length(); i < size; i++) {
			builder.append(padChar);
		}
		return builder.append(value).toString();
	}

	/** "k=v;k=v" -> {k: v}；没有分隔符的项值为空串 */
	public static MapRecord<String, Object> splitMapRecord(String value, String keySeparator, String itemSeparator) {
		MapRecord<String, Object> record = new MapRecord<>();
		if (isEmpty(value)) {
			return record;
		}
		// Quoting makes separators such as "." or "|" split literally. The limit of 2 keeps any
		// later key separator inside the value, so "a=b=c" maps a to "b=c", and a repeated key
		// keeps its last value.
		for (String item : value.split(Pattern.quote(itemSeparator))) {
			if (item.trim().isEmpty()) {
				continue;
			}
			String[] pair = item.split(Pattern.quote(keySeparator), 2);
			record.put(pair[0].trim(), pair.length > 1 ? pair[1].trim() : "");
		}
		return record;
	}
}
