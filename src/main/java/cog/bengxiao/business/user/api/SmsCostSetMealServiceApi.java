/*
 * Service contract that returns one DataPage of MapRecord rows for a page number alone.
 */
package cog.bengxiao.business.user.api;

import cog.support.util.common.model.DataPage;
import cog.support.util.common.model.MapRecord;

public interface SmsCostSetMealServiceApi {

	DataPage<MapRecord<String, Object>> costSetMealList(int pageNum);
}
