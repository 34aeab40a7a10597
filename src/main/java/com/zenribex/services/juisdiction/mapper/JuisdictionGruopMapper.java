/*
 * Inherits BaseMapper for JuisdictionGruop records queried by example and keyed by a String.
 */
package com.zenribex.services.juisdiction.mapper;

import cog.mybatis.database.BaseMapper;
import com.zenribex.services.juisdiction.model.JuisdictionGruop;
import com.zenribex.services.juisdiction.model.example.JuisdictionGruopExample;

public interface JuisdictionGruopMapper extends BaseMapper<JuisdictionGruop, JuisdictionGruopExample, String> {
}
