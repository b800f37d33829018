/*
 * Forwards each call unchanged to the wrapped cache and keeps no state of its own, so expiry,
 * eviction and what put returns all depend on the wrapped instance rather than on this class.
 */
package com.valsanor.clientcommon.cache

import philo.cache.ClientApplicationCache

/**
 * Adapter to convert the public [ClientApplicationCache] interface into the
 * internal [ClientApplicationCacheInternal] interface.
 */
class ExternalClientApplicationCacheImpl<K, V>(
    private val cache: ClientApplicationCache<K, V>
) : ClientApplicationCacheInternal<K, V> {

    override suspend fun get(key: K): V? = cache.get(key)

    override suspend fun put(key: K, value: V): V? = cache.put(key, value)

    override suspend fun remove(key: K) {
        cache.remove(key)
    }

    override suspend fun updateCacheTtl(cacheTtlMs: Int) {
        cache.updateCacheTtl(cacheTtlMs)
    }

    override suspend fun clear() {
        cache.clear()
    }
}
