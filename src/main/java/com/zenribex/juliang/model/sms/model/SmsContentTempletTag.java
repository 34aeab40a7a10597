/*
 * Maps a tag key to its display name. SmsContentTemplet.templetTag stores the same kind of key as
 * a string.
 */
package com.zenribex.juliang.model.sms.model;

/**
 * 短信内容模板标签
 */
public class SmsContentTempletTag {
	private String templetTag;
	private String templetTagName;

	public String getTempletTag() {
		return templetTag;
	}

	public void setTempletTag(String templetTag) {
		this.templetTag = templetTag;
	}

	public String getTempletTagName() {
		return templetTagName;
	}

	public void setTempletTagName(String templetTagName) {
		this.templetTagName = templetTagName;
	}
}
