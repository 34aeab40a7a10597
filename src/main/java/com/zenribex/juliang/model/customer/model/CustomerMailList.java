/*
 * Plain mutable bean for one contact entry. It holds an id, the groupId it belongs to, a name and
 * a mobile number, each reached through an unchecked getter and setter, so any field may be null.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerMailList {
	private String mailListId;
	private String groupId;
	private String name;
	private String mobile;

	public String getMailListId() {
		return mailListId;
	}

	public void setMailListId(String mailListId) {
		this.mailListId = mailListId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
