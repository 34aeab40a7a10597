/*
 * Holds an announcement id and its creation time through plain accessors. The creation time is the
 * create_time column that SystemAnnouncementCriteria bounds with a between condition.
 */
package com.zenribex.juliang.model.system.model;

import java.time.LocalDateTime;

public class SystemAnnouncement {
	private String announcementId;
	private LocalDateTime createTime;

	public String getAnnouncementId() {
		return announcementId;
	}

	public void setAnnouncementId(String announcementId) {
		this.announcementId = announcementId;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
}
