/*
 * Holds the default cache expiration time, in milliseconds, for use within this module.
 */
@file:JvmName("ApplicationCacheKt")

package com.valsanor.clientcommon.cache

internal const val DEFAULT_CACHE_EXPIRATION_TIME_MS = 0
