/*
 * Declares the key-value cache contract that addCacheModule wraps for ApplicationCache when one is
 * supplied.
 */
package philo.cache

interface ClientApplicationCache<K, V> {

    fun get(key: K): V?

    fun put(key: K, value: V): V?

    fun remove(key: K)

    fun clear()

    fun updateCacheTtl(cacheTtlMs: Int)
}
