package cog.support.cache.ehcache;

/**
 * 缓存管理器占位：SystemMarkServices 注入它，但没有调用它的任何成员，所以这里只需要是一个 Bean（由 applicationContext.xml 声明）。
 */
public class EhcacheManager {
}
