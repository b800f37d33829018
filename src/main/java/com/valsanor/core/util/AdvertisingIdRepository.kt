package com.valsanor.core.util

/** Where the device's advertising id comes from (it differs between device makers). */
interface AdvertisingIdRepository {
    suspend fun getAdvertisingIdInfo(): AdvertisingIdInfo?
}
