package com.zenribex.juliang.model.sms.model;

/**
 * SmsHeadInfoIntercept 的主键：与 SmsHeadInfoKey 相同（任务ID与创建日；dynamicMonth 为分表月份，不是列）
 */
public class SmsHeadInfoInterceptKey extends SmsHeadInfoKey {
}
