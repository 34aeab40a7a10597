/*
 * Inherits BaseMapper for SmsMobileDetail, keyed by a String.
 */
package com.zenribex.juliang.services.sms.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.sms.model.SmsMobileDetail;
import com.zenribex.juliang.model.sms.model.example.SmsMobileDetailExample;

public interface SmsMobileDetailMapper extends BaseMapper<SmsMobileDetail, SmsMobileDetailExample, String> {
}
