package com.zenribex.services.juisdiction.mapper;

/**
 * 权限分配 Mapper：服务只注入它，尚未调用任何方法
 */
public interface JuisdictionAllocationMapper {
}
