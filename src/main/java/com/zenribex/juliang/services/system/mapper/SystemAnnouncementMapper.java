/*
 * BaseMapper provides all operations for SystemAnnouncement with a String key.
 */
package com.zenribex.juliang.services.system.mapper;

import cog.mybatis.database.BaseMapper;

import com.zenribex.juliang.model.system.model.SystemAnnouncement;
import com.zenribex.juliang.model.system.model.example.SystemAnnouncementExample;

public interface SystemAnnouncementMapper extends BaseMapper<SystemAnnouncement, SystemAnnouncementExample, String> {
}
