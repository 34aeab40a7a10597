/*
 * Content model class wrapping one private SmsHeadInfo field, with no accessors.
 */
package com.zenribex.sms.business.model;

import com.zenribex.juliang.model.sms.model.SmsHeadInfo;

/**
 * 短信内容模型
 */
public class SmsDataModelForDatabase {
    private SmsHeadInfo smsHeadInfo;
}
