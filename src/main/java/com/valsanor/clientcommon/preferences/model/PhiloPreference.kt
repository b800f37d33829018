/*
 * Maps each known preference to the key name it is stored under.
 */
package com.valsanor.clientcommon.preferences.model

enum class PhiloPreference(val preferenceName: String) {
    CRANSTON_CACHE_TTL("featureFlag_cranstonCacheTtlMs"),
}
