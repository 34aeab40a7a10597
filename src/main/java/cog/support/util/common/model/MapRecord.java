/*
 * HashMap with a getString helper that gives the value's toString, or null for a missing or null
 * value.
 */
package cog.support.util.common.model;

import java.util.HashMap;

/**
 * 一行 Map 数据
 */
public class MapRecord<K, V> extends HashMap<K, V> {
	private static final long serialVersionUID = 1L;

	public String getString(K key) {
		V value = get(key);
		return value == null ? null : value.toString();
	}
}
