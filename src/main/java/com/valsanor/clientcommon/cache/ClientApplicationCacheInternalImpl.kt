/*
 * In-memory cache backed by InMemoryKache, with FIFO eviction, a byte size limit and expiry after
 * write. A TTL of zero or less turns caching off by leaving the cache field null. Every operation
 * goes through that nullable field, so while it is null reads return null and writes do nothing.
 * Changing the TTL clears the old entries and builds a new cache.
 */
package com.valsanor.clientcommon.cache

import com.mayakapps.kache.InMemoryKache
import com.mayakapps.kache.KacheStrategy
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ClientApplicationCacheInternalImpl<K : Any, V : Any>(cacheSizeMb: Int?, initialCacheTtl: Int = 0) :
    ClientApplicationCacheInternal<K, V> {
    private var cache: InMemoryKache<K, V>? = null
    private var currentCacheTtl = 0

    // If cacheSizeMb is null use default size
    private val cacheSize: Long = (cacheSizeMb ?: 5) * 1024L * 1024L

    init {
        createNewCache(initialCacheTtl)
    }

    private fun createNewCache(cacheTtlMs: Int) {
        println("Creating new cache with TTL: $cacheTtlMs")
        if (cacheTtlMs > 0) {
            currentCacheTtl = cacheTtlMs
            // When no size was given, cacheSize is the 5 MB default: 5 * 1024 * 1024 = 5,242,880
            // bytes.
            cache = InMemoryKache(cacheSize) {
                strategy = KacheStrategy.FIFO
                expireAfterWriteDuration = cacheTtlMs.toDuration(DurationUnit.MILLISECONDS)
            }
        } else {
            // If TTL is 0 or negative, disable caching
            println("Cache TTL set to 0 - disabling cache")
            currentCacheTtl = 0
            cache = null
        }
    }

    override suspend fun get(key: K): V? = cache?.get(key)

    override suspend fun put(key: K, value: V): V? = cache?.put(key, value)

    override suspend fun remove(key: K) {
        cache?.remove(key)
    }

    override suspend fun updateCacheTtl(cacheTtlMs: Int) {
        println("Update Cache TTL received: $cacheTtlMs")

        // An equal TTL keeps the existing entries, so asking for 0 while caching is already off
        // also does nothing.
        if (cacheTtlMs == currentCacheTtl) {
            println("Cache TTL unchanged. skipping update")
        } else {
            // Create a new cache instance with the updated TTL
            cache?.clear()
            createNewCache(cacheTtlMs)
        }
    }

    override suspend fun clear() {
        cache?.clear()
    }
}
