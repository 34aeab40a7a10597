/*
 * Holds a single group id string, read and written only through its getter and setter.
 */
package com.zenribex.services.juisdiction.model;

public class JuisdictionGruop {
	private String groupId;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
