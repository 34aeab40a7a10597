/*
 * BaseMapper supplies all operations for SmsMobileIntercept rows keyed by an Integer.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;
import com.zenribex.juliang.model.sms.model.example.SmsMobileInterceptExample;

public interface SmsMobileInterceptMapper extends BaseMapper<SmsMobileIntercept, SmsMobileInterceptExample, Integer> {
}
