/*
 * Maps a section id to its display name using two plain string fields. It has no lookup logic or
 * defaults of its own.
 */
package com.zenribex.juliang.model.extend.web;

/** 运营商（号段）配置缓存项 */
public class SectionConfigCache {
	private String sectionId;
	private String sectionName;

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
}
