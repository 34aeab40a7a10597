/*
 * Mutable bean describing an enterprise: its id and name, legal person, contact name and mobile,
 * and a managerUser string. Every field is a String that starts null. CustomerInfo carries an
 * enterpriseId String of the same name, and UserServiceApi.updateEnterpriseType takes a customer
 * id together with such an enterprise id.
 */
package com.zenribex.juliang.model.customer.model;

public class CustomerEnterpriseInfo {
	private String enterpriseId;
	private String enterpriseName;
	private String legalPerson;
	private String linkMan;
	private String linkMobile;
	/**
	 * Kept as a plain String; this bean enforces no format or link to any other record for it.
	 */
	private String managerUser;

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getLegalPerson() {
		return legalPerson;
	}

	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getLinkMobile() {
		return linkMobile;
	}

	public void setLinkMobile(String linkMobile) {
		this.linkMobile = linkMobile;
	}

	public String getManagerUser() {
		return managerUser;
	}

	public void setManagerUser(String managerUser) {
		this.managerUser = managerUser;
	}
}
