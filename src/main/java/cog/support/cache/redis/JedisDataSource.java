package cog.support.cache.redis;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Redis 连接池。Spring XML 以构造参数 (host, port) 或属性 host、port 创建；连接池在第一次取连接时建立。
 * 用法：jedis = getResource(); try { ... } finally { returnResource(jedis); }
 */
public class JedisDataSource implements AutoCloseable {
	private String host = "127.0.0.1";
	private int port = 6379;
	private JedisPool jedisPool;

	public JedisDataSource() {
	}

	public JedisDataSource(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public Jedis getResource() {
		synchronized (this) {
			if (jedisPool == null) {
				jedisPool = new JedisPool(new JedisPoolConfig(), host, port);
			}
		}
		return jedisPool.getResource();
	}

	/** 归还连接（close 即归还连接池），jedis 为 null 时什么也不做 */
	public void returnResource(Jedis jedis) {
		if (jedis != null) {
			jedis.close();
		}
	}

	/** Spring 关闭容器时调用 */
	@Override
	public synchronized void close() {
		if (jedisPool != null) {
			jedisPool.close();
			jedisPool = null;
		}
	}
}
