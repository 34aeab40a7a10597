package cog.support.services.cache;

import org.springframework.stereotype.Service;

/**
 * 系统参数配置缓存类
 */
@Service
public class SystemProtocolCache{
}
