/*
 * Declares nothing itself; BaseMapper handles SmsMobileInterceptTag records keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsMobileInterceptTag;
import com.zenribex.juliang.model.sms.model.example.SmsMobileInterceptTagExample;

public interface SmsMobileInterceptTagMapper extends BaseMapper<SmsMobileInterceptTag, SmsMobileInterceptTagExample, String> {
}
