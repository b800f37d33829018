@file:JvmName("AdBeaconRepositoryKt")

package com.valsanor.clientcommon.player.repository

/**
 * Number of retries for an ad beacon request that fails.
 */
internal const val AD_BEACON_REQUEST_RETRY_COUNT = 2L
