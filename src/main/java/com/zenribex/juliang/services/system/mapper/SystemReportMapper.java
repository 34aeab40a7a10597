/*
 * BaseMapper provides all operations for SystemReport, keyed by a String.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemReport;
import com.zenribex.juliang.model.system.model.example.SystemReportExample;

public interface SystemReportMapper extends BaseMapper<SystemReport, SystemReportExample, String> {
}
