package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsMobileDetail;

/**
 * 号码的状态报告（号码明细的一部分列）
 */
public class SmsPushReport extends SmsMobileDetail {
}
