package com.valsanor.clientcommon.cache

/**
 * Cache that stores nothing: every read and put returns null, and removal, clearing and TTL
 * changes have no effect.
 */
class ClientApplicationCacheInternalNoOp<K, V> : ClientApplicationCacheInternal<K, V> {
    override suspend fun get(key: K): V? = null

    override suspend fun put(key: K, value: V): V? = null

    override suspend fun remove(key: K) {
    }

    override suspend fun updateCacheTtl(cacheTtlMs: Int) {
    }

    override suspend fun clear() {
    }
}
