/*
 * Builds MyBatis provider SQL for the generic BaseMapper operations. Each public method finds the
 * model class from the mapper's BaseMapper type argument and derives the table, the columns and
 * the key columns from that class by reflection. It then wraps the statement in a script element
 * so MyBatis evaluates the embedded where, set, if and foreach tags. The by-example methods share
 * the WHERE and ORDER_LIMIT fragments. The two update-by-example methods read values as record.*
 * and conditions as example.* from the mapper's parameter map.
 */
package cog.mybatis.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

/**
 * BaseMapper 的通用 SQL：表名为模型类名的下划线形式，列为其字段（含 Key 父类字段），
 * 主键为 Key 父类的字段，否则为模型的第一个字段；分月表按 dynamicMonth（否则当前月）取 _1.._12。
 */
public class BaseSqlProvider {

	/** Example 的 where 条件（Generator 的 Example_Where_Clause），扩展 Mapper 的 SQL 也用它 */
	public static final String WHERE = "<where><foreach collection=\"oredCriteria\" item=\"criteria\" separator=\"or\">"
			+ "<if test=\"criteria.valid\"><trim prefix=\"(\" suffix=\")\" prefixOverrides=\"and\">"
			+ "<foreach collection=\"criteria.criteria\" item=\"criterion\"><choose>"
			+ "<when test=\"criterion.noValue\"> and ${criterion.condition}</when>"
			+ "<when test=\"criterion.singleValue\"> and ${criterion.condition} #{criterion.value}</when>"
			+ "<when test=\"criterion.betweenValue\"> and ${criterion.condition} #{criterion.value} and #{criterion.secondValue}</when>"
			+ "<when test=\"criterion.listValue\"> and ${criterion.condition}"
			+ "<foreach collection=\"criterion.value\" item=\"listItem\" open=\"(\" close=\")\" separator=\",\">#{listItem}</foreach>"
			+ "</when></choose></foreach></trim></if></foreach></where>";
	/** Example 的排序与分页 */
	public static final String ORDER_LIMIT = "<if test=\"orderByClause != null\"> order by ${orderByClause}</if>"
			+ "<if test=\"limitStart != null\"> limit #{limitStart}, #{limitEnd}</if>";

	/**
	 * These are snake-case names checked before the month suffix is added: SmsHeadInfo becomes
	 * sms_head_info, matches here, and is queried as sms_head_info_5 when the month resolves to 5.
	 */
	private static final Set<String> MONTH_TABLES = new HashSet<String>(Arrays.asList("sms_head_info",
			"sms_head_info_intercept", "sms_mobile_detail", "sms_head_wait_send"));

	/** update by example 的 where：条件在参数 example 下 */
	private static final String EXAMPLE_WHERE = WHERE.replace("\"oredCriteria\"", "\"example.oredCriteria\"");

	public String countByExample(ProviderContext context, Object example) {
		return script("select count(*) from " + table(context, example) + WHERE);
	}

	public String selectByExample(ProviderContext context, Object example) {
		return script("select <if test=\"distinct\">distinct</if> * from " + table(context, example) + WHERE + ORDER_LIMIT);
	}

	public String deleteByExample(ProviderContext context, Object example) {
		return script("delete from " + table(context, example) + WHERE);
	}

	public String selectByPrimaryKey(ProviderContext context, Object key) {
		// keyWhere binds each key property by its bare name against the parameter, and table reads
		// dynamicMonth from that same parameter, so a key object carrying the month selects its
		// monthly table.
		return script("select * from " + table(context, key) + keyWhere(context));
	}

	public String deleteByPrimaryKey(ProviderContext context, Object key) {
		return script("delete from " + table(context, key) + keyWhere(context));
	}

	public String insert(ProviderContext context, Object record) {
		StringBuilder columns = new StringBuilder();
		StringBuilder values = new StringBuilder();
		// Key-superclass fields come first; e.g. fields taskId and customerId give (`task_id`,
		// `customer_id`) values (#{taskId}, #{customerId}).
		for (String field : fields(modelType(context), false)) {
			columns.append(columns.length() == 0 ? "" : ", ").append(column(field));
			values.append(values.length() == 0 ? "" : ", ").append("#{").append(field).append("}");
		}
		return script("insert into " + table(context, record) + " (" + columns + ") values (" + values + ")");
	}

	public String insertSelective(ProviderContext context, Object record) {
		StringBuilder columns = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (String field : fields(modelType(context), false)) {
			// Each column and value carries its trailing comma inside its own null test; the
			// enclosing trim drops whichever comma ends up last, so any subset of non-null fields
			// yields a well-formed list.
			columns.append(ifNotNull(field, column(field) + ","));
			values.append(ifNotNull(field, "#{" + field + "},"));
		}
		return script("insert into " + table(context, record) + " <trim prefix=\"(\" suffix=\")\" suffixOverrides=\",\">"
				+ columns + "</trim> values <trim prefix=\"(\" suffix=\")\" suffixOverrides=\",\">" + values + "</trim>");
	}

	public String updateByPrimaryKey(ProviderContext context, Object record) {
		return script("update " + table(context, record) + " <set>" + sets(context, "", false, false) + "</set>"
				+ keyWhere(context));
	}

	public String updateByPrimaryKeySelective(ProviderContext context, Object record) {
		return script("update " + table(context, record) + " <set>" + sets(context, "", true, false) + "</set>"
				+ keyWhere(context));
	}

	public String updateByExample(ProviderContext context, Object parameters) {
		// Here key columns are part of the set list because rows are chosen by the example, not by
		// key.
		return script("update " + table(context, parameters) + " <set>" + sets(context, "record.", false, true) + "</set>"
				+ EXAMPLE_WHERE);
	}

	public String updateByExampleSelective(ProviderContext context, Object parameters) {
		return script("update " + table(context, parameters) + " <set>" + sets(context, "record.", true, true) + "</set>"
				+ EXAMPLE_WHERE);
	}

	private static String script(String sql) {
		return "<script>" + sql + "</script>";
	}

	private static String ifNotNull(String property, String sql) {
		return "<if test=\"" + property + " != null\">" + sql + "</if>";
	}

	/**
	 * Each assignment ends in a comma that the caller's set element strips; with selective true
	 * the null test uses the prefixed name, e.g. record.smsSign != null.
	 */
	private static String sets(ProviderContext context, String prefix, boolean selective, boolean withKey) {
		Class<?> type = modelType(context);
		List<String> keys = keys(type);
		StringBuilder sets = new StringBuilder();
		for (String field : fields(type, false)) {
			if (withKey || !keys.contains(field)) {
				String set = column(field) + " = #{" + prefix + field + "},";
				sets.append(selective ? ifNotNull(prefix + field, set) : set);
			}
		}
		return sets.toString();
	}

	private static String keyWhere(ProviderContext context) {
		StringBuilder where = new StringBuilder();
		// Keys are joined in key order, e.g. keys a and bId give where `a` = #{a} and `b_id` =
		// #{bId}; names stay unprefixed because key-based calls pass the record or key itself.
		for (String field : keys(modelType(context))) {
			where.append(where.length() == 0 ? " where " : " and ").append(column(field)).append(" = #{").append(field).append("}");
		}
		return where.toString();
	}

	private static Class<?> modelType(ProviderContext context) {
		// Only interfaces the mapper declares directly are inspected; a mapper that reaches
		// BaseMapper only through another interface ends in the exception below.
		for (Type type : context.getMapperType().getGenericInterfaces()) {
			if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseMapper.class) {
				return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
			}
		}
		throw new IllegalStateException(context.getMapperType() + " does not extend BaseMapper");
	}

	/** 表名，分月表加上月份后缀 */
	private static String table(ProviderContext context, Object parameter) {
		String table = snake(modelType(context).getSimpleName());
		return MONTH_TABLES.contains(table) ? table + "_" + month(parameter) : table;
	}

	/**
	 * A Map parameter (several mapper arguments) is searched under example first, then record; a
	 * missing entry recurses with null. For other parameters, dynamicMonth is read when the object
	 * has it. A null parameter, a missing property or a null value all fall back to the current
	 * month. A dynamicMonth of 3 selects table _3; the value must be an Integer for the cast.
	 */
	private static int month(Object parameter) {
		if (parameter instanceof Map) {
			Map<?, ?> parameters = (Map<?, ?>) parameter;
			return month(parameters.containsKey("example") ? parameters.get("example") : parameters.get("record"));
		}
		MetaObject meta = SystemMetaObject.forObject(parameter);
		Object month = parameter != null && meta.hasGetter("dynamicMonth") ? meta.getValue("dynamicMonth") : null;
		return month == null ? LocalDate.now().getMonthValue() : (Integer) month;
	}

	/** 字段（Key 父类的在前），或只取主键字段 */
	private static List<String> fields(Class<?> type, boolean keyOnly) {
		// A superclass whose simple name ends in Key contributes all its fields first (found
		// recursively), and with keyOnly those are the whole key. Without such a parent, keyOnly
		// returns just the first qualifying declared field, so the key is a single column.
		List<String> fields = new ArrayList<String>();
		if (type.getSuperclass().getSimpleName().endsWith("Key")) {
			fields.addAll(fields(type.getSuperclass(), false));
			if (keyOnly) {
				return fields;
			}
		}
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !"dynamicMonth".equals(field.getName())) {
				fields.add(field.getName());
				if (keyOnly) {
					return fields;
				}
			}
		}
		return fields;
	}

	private static List<String> keys(Class<?> type) {
		return fields(type, true);
	}

	/** 属性名转为带反引号的下划线列名 */
	private static String column(String property) {
		return "`" + snake(property) + "`";
	}

	private static String snake(String name) {
		// An underscore goes only between a lowercase letter or digit and a following capital,
		// then everything is lowercased: smsHeadStatus gives sms_head_status and smsURL gives
		// sms_url.
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}
}
