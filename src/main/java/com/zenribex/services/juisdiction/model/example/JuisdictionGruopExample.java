/*
 * Example whose createCriteriaInternal hook makes BaseExample build JuisdictionGruopCriteria, so
 * every condition added through it uses that type.
 */
package com.zenribex.services.juisdiction.model.example;

import cog.mybatis.database.BaseExample;
import com.zenribex.services.juisdiction.model.criteria.JuisdictionGruopCriteria;

public class JuisdictionGruopExample extends BaseExample<JuisdictionGruopCriteria> {

	@Override
	protected JuisdictionGruopCriteria createCriteriaInternal() {
		return new JuisdictionGruopCriteria();
	}
}
