/*
 * Adds conditions on enterprise columns through the inherited add, pairing each backtick-quoted
 * column with an operator. Most are exact equality on one value, and one takes a list of
 * enterprise ids. Every method returns this criteria type, so several conditions can be chained on
 * one object.
 */
package com.zenribex.juliang.model.customer.model.criteria;

import cog.mybatis.database.BaseCriteria;
import java.util.List;

public class CustomerEnterpriseInfoCriteria extends BaseCriteria<CustomerEnterpriseInfoCriteria> {

	public CustomerEnterpriseInfoCriteria andEnterpriseIdEqualTo(String value) {
		return add("`enterprise_id` =", value);
	}

	/**
	 * in tests membership, so duplicate ids in the list have no extra effect and their order does
	 * not matter.
	 */
	public CustomerEnterpriseInfoCriteria andEnterpriseIdIn(List<String> values) {
		return add("`enterprise_id` in", values);
	}

	/**
	 * Exact equality, not like, so a partial enterprise name matches nothing.
	 */
	public CustomerEnterpriseInfoCriteria andEnterpriseNameEqualTo(String value) {
		return add("`enterprise_name` =", value);
	}

	public CustomerEnterpriseInfoCriteria andLegalPersonEqualTo(String value) {
		return add("`legal_person` =", value);
	}

	public CustomerEnterpriseInfoCriteria andLinkManEqualTo(String value) {
		return add("`link_man` =", value);
	}

	public CustomerEnterpriseInfoCriteria andLinkMobileEqualTo(String value) {
		return add("`link_mobile` =", value);
	}

	public CustomerEnterpriseInfoCriteria andManagerUserEqualTo(String value) {
		return add("`manager_user` =", value);
	}
}
