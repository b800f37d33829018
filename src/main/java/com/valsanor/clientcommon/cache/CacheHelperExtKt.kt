/*
 * Builds cache keys for pages and tile groups, each marked by its own prefix.
 */
@file:JvmName("CacheHelperExtKt")

package com.valsanor.clientcommon.cache

import com.valsanor.gql.PageQuery

internal const val APPLICATION_CACHE_KEY_LAST_PLAYED_CONTENT_ID =
    ":PLAYER-LAST-PLAYED-ASSET-ID"

const val PAGE_CACHE_PREFIX = "PAGE"

const val TILE_GROUP_CACHE_PREFIX = "TG"

/**
 * Joins the page type with each non-empty optional field in a fixed order, e.g. pageType HOME with
 * only filter "new" gives PAGE-HOME:FILTER-new.
 */
fun PageQuery.toCacheKey(): String {
    val cacheKeyBuilder = StringBuilder()
    cacheKeyBuilder.append("$PAGE_CACHE_PREFIX-$pageType")

    getNotEmpty(this.typeId)?.let { cacheKeyBuilder.append(":TYPEID-$it") }
    getNotEmpty(this.filterId)?.let { cacheKeyBuilder.append(":FILTERID-$it") }
    getNotEmpty(this.filter)?.let { cacheKeyBuilder.append(":FILTER-$it") }
    getNotEmpty(this.sorterId)?.let { cacheKeyBuilder.append(":SORTERID-$it") }

    return cacheKeyBuilder.toString()
}

fun String.toTileGroupCacheKey() = "$TILE_GROUP_CACHE_PREFIX-$this"

/**
 * Treats null and empty alike, so empty fields add no key segment.
 */
private fun getNotEmpty(value: String?) = value?.let { if (it.isNotEmpty()) it else null }
