/*
 * Mutable bean for a contact group, with its id, a parentGroup string, an ownerId and a nullable
 * Integer sharingStatus whose codes are not defined here. The setters store values without checks,
 * and nothing links parentGroup or ownerId to other records.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerMailListGroup {
	private String groupId;
	private String parentGroup;
	private String ownerId;
	private Integer sharingStatus;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getParentGroup() {
		return parentGroup;
	}

	public void setParentGroup(String parentGroup) {
		this.parentGroup = parentGroup;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public Integer getSharingStatus() {
		return sharingStatus;
	}

	public void setSharingStatus(Integer sharingStatus) {
		this.sharingStatus = sharingStatus;
	}
}
