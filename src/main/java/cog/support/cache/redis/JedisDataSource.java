/*
 * Wraps one Jedis pool built with default pool settings for a host and port. Callers borrow a
 * connection, use it and hand it back, and close shuts down the whole pool.
 */
package cog.support.cache.redis;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Redis 连接池。用法：jedis = getResource(); try { ... } finally { returnResource(jedis); }
 */
public class JedisDataSource implements AutoCloseable {
	private final JedisPool jedisPool;

	public JedisDataSource(String host, int port) {
		jedisPool = new JedisPool(new JedisPoolConfig(), host, port);
	}

	public Jedis getResource() {
		return jedisPool.getResource();
	}

	/** 归还连接（close 即归还连接池），jedis 为 null 时什么也不做 */
	public void returnResource(Jedis jedis) {
		if (jedis != null) {
			// On a pooled Jedis, close hands the connection back to the pool rather than ending
			// it, so calling it twice is the caller's concern.
			jedis.close();
		}
	}

	/** Spring 关闭容器时调用 */
	@Override
	public void close() {
		jedisPool.close();
	}
}
