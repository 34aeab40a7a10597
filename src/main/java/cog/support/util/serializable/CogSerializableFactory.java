/*
 * Converts between Maps and JavaBeans by property name using Commons BeanUtils. The factory holds
 * no state, and the class argument only fixes the type parameter V.
 */
package cog.support.util.serializable;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Map 与 Bean 互转（属性名即键）
 *
 * @param <V> Map 值的类型
 */
public class CogSerializableFactory<V> {

	public static <V> CogSerializableFactory<V> getHashMapSerializable(Class<V> valueType) {
		return new CogSerializableFactory<V>();
	}

	/** Map -> Bean，值按属性类型转换（如 "1" -> Integer），Bean 没有的键被忽略 */
	public <T> T serializableFromObject(Map<String, V> map, Class<T> type) throws Exception {
		// The type needs an accessible no-argument constructor; otherwise reflection throws and
		// the exception reaches the caller through the throws clause.
		T bean = type.getDeclaredConstructor().newInstance();
		BeanUtils.populate(bean, map);
		return bean;
	}

	/** Bean -> Map：每个可读属性（不含 class），值为属性值 */
	@SuppressWarnings("unchecked")
	public Map<String, V> serializableToObject(Object bean) {
		try {
			Map<String, Object> described = PropertyUtils.describe(bean);
			described.remove("class");
			// The unchecked cast does not convert values, so each entry keeps its property's own
			// type whatever V claims, and a reader that assumes V can hit ClassCastException.
			return new HashMap<String, V>((Map<String, V>) described);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read bean properties of " + bean, e);
		}
	}
}
