/*
 * Service contract with one no-argument method that returns a list of SystemMark records.
 */
package cog.bengxiao.business.system.api;

import com.zenribex.juliang.model.system.model.SystemMark;

import java.util.List;

public interface SystemMarkServicesApi {

	List<SystemMark> getSystemMarks();
}
