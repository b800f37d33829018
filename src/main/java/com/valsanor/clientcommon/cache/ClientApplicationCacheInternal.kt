/*
 * Suspending key-value cache contract, with an adjustable time-to-live given in milliseconds.
 */
package com.valsanor.clientcommon.cache

interface ClientApplicationCacheInternal<K, V> {
    suspend fun get(key: K): V?

    suspend fun put(key: K, value: V): V?

    suspend fun remove(key: K)

    suspend fun updateCacheTtl(cacheTtlMs: Int)

    suspend fun clear()
}
