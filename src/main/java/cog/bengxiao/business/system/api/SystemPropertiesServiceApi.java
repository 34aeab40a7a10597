/*
 * Service contract for SystemProperties records. It queries them by group, by name or by the
 * composite SystemPropertiesKey, and returns either the records or a name-to-value map. It also
 * inserts, updates and deletes records, with Integer results, and has a boolean existence check.
 * The two selectSystemPropertiesMap overloads take their arguments in different orders, and the
 * varargs one accepts several names for one group. getSystemProperties and selectGroupList both
 * take a name String and return JuisdictionGruop lists.
 */
package cog.bengxiao.business.system.api;

import com.zenribex.juliang.model.system.model.SystemProperties;
import com.zenribex.juliang.model.system.model.SystemPropertiesKey;
import com.zenribex.services.juisdiction.model.JuisdictionGruop;

import java.util.List;
import java.util.Map;

public interface SystemPropertiesServiceApi {

	Map<String, Object> selectSystemPropertiesMap(String name, int group);

	Map<String, Object> selectSystemPropertiesMap(int group, String... name);

	List<SystemProperties> selectSystemPropertiesList(int group);

	SystemProperties selectByIdSystemProperties(SystemPropertiesKey systemPropertiesKey);

	List<SystemProperties> selectByPropertiesName(String propertiesName);

	Integer updateSystemProperties(SystemProperties systemProperties);

	boolean isExsitProperties(SystemProperties systemProperties);

	Integer insertSystemProperties(SystemProperties systemProperties);

	Integer deleteSystemProperties(SystemPropertiesKey systemPropertiesKey);

	Integer deleteByChannelTag(String tagParaName);

	List<JuisdictionGruop> getSystemProperties(String propertiesName);

	List<JuisdictionGruop> selectGroupList(String name);
}
