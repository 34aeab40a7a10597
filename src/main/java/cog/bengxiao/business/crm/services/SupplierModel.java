/*
 * Mutable holder for one supplier's id and name, reached only through the getters and setters;
 * both fields start null.
 */
package cog.bengxiao.business.crm.services;

/**
 * CRM 返回的供应商：JSON 数组中的一项 {"id": ..., "name": ...}
 */
public class SupplierModel {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
