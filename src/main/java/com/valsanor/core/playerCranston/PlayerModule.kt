/*
 * Provides a PlayerConfig built from current caption settings and ad-tracking values.
 */
package com.valsanor.core.playerCranston

import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.playerCranston.repository.CaptionsRepository

import dagger.Module
import dagger.Provides

import philo.player.PlayerConfig

@Module
object PlayerModule {

    /**
     * Without a scope annotation, Dagger runs this each time a config is injected.
     */
    @Provides
    fun providePlayerConfig(
        captionsRepository: CaptionsRepository,
        applicationStateRepository: ApplicationStateRepository
    ): PlayerConfig {
        // The caption flag is read once through value, so later caption changes do not update an
        // existing config.
        return PlayerConfig(
            captionsRepository.sharedCaptionSettingsFlow.value.enabledByApp,
            1.0,
            false,
            PlayerConfig.ManifestType.DASH,
            false,
            true,
            false,
            true,
            applicationStateRepository.advertisingId,
            applicationStateRepository.limitAdTracking
        )
    }
}
