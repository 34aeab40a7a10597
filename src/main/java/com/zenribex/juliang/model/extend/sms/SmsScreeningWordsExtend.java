package com.zenribex.juliang.model.extend.sms;

import com.zenribex.juliang.model.sms.model.SmsScreeningWords;

/**
 * 屏蔽词分页列表的行
 */
public class SmsScreeningWordsExtend extends SmsScreeningWords {
}
