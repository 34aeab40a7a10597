package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsExaminePageConfig;

/**
 * 通用审核页面配置（供页面使用的副本）
 */
public class SmsExaminePageConfigWithParameters extends SmsExaminePageConfig {
}
