/*
 * Declares the statistics operations: running a query from a parameter object or from a string. It
 * also manages saved history records, which store a named parameter string per customer. Those
 * records can be listed, timed, removed, or turned back into a StatisticsConditionParameter by
 * record id.
 */
package com.zenribex.sms.business.statistics.api;

import com.zenribex.juliang.model.extend.statistics.StatisticsConditionParameter;
import com.zenribex.juliang.model.extend.statistics.StatisticsResult;
import com.zenribex.juliang.model.statistics.model.StatisticsHistoryRecord;

import java.util.List;

public interface StatisticsServicesDatabaseApi {

	List<StatisticsResult> statistics(StatisticsConditionParameter statisticsConditionParameter);

	List<StatisticsResult> statisticsString(String statisticsConditionParameter);

	List<StatisticsHistoryRecord> queryHistoryRecord(String customerId);

	/**
	 * The parameters are stored as a string, so queryStatisticsParameter can later rebuild the
	 * condition object from them.
	 */
	void saveHistoryRecord(String customerId, String recordName, String parametersJson);

	void updateHistoryRecordCostTime(String statisticsHistoryRecordId, Integer costTime);

	Integer removeHistoryRecord(String statisticsHistoryRecordId);

	StatisticsConditionParameter queryStatisticsParameter(String statisticsHistoryRecordId);
}
