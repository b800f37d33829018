/*
 * Registers this device as the self player in a single repository call and returns that call's
 * ApolloResult as is.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.BootstrapperImpl
import com.valsanor.clientcommon.shared.util.ApolloResult
import philo.connect.PhiloConnectConfig

internal suspend fun registerSelfPlayer(
    impl: BootstrapperImpl,
    config: PhiloConnectConfig
): ApolloResult<Player.SelfPlayer> {
    // Captions, volume, player properties and the device ident come from the connect config, while
    // form factor, device fields and version strings come from appConfig.
    return impl.playersRepository.registerPlayer(
        captionsEnabled = config.captionsEnabled,
        formFactor = impl.appConfig.formFactor,
        deviceType = impl.appConfig.deviceType,
        deviceModel = impl.appConfig.deviceModel,
        deviceName = impl.appConfig.deviceName,
        deviceIdent = config.uuid,
        volume = config.volume,
        applicationVersion = impl.appConfig.philoAppVersion,
        osVersion = impl.appConfig.deviceOsVersion,
        playerProperties = config.playerProperties,
    )
}
