package com.valsanor.core

import com.valsanor.core.util.AdvertisingIdRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's start-up: makes (or reads back) the device id, reads the advertising id, then marks
 * the app initialized with the device id.
 */
@Singleton
class ApplicationStateInitializer @Inject constructor(
    private val applicationStateRepository: ApplicationStateRepository,
    private val advertisingIdRepository: AdvertisingIdRepository
) {
    suspend fun initialize() {
        val deviceId = applicationStateRepository.generateDeviceId()
        advertisingIdRepository.getAdvertisingIdInfo()?.let { applicationStateRepository.setAdvertisingIdInfo(it) }
        applicationStateRepository.appInitialized(deviceId)
    }
}
