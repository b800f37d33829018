package com.valsanor.core.playerPicker

import philo.connect.PhiloConnectConfig

class PlayerEnhancedConfigBuilder() {

    /**
     * Only the uuid varies between calls. Local player discovery is always disabled in this
     * config.
     */
    fun buildWithUuid(uuid: String) = PhiloConnectConfig(
        deviceUuid = uuid,
        isLocalPlayerDiscoveryEnabled = false,
        preferredBitrate = 0.0,
        preferredCodecs = emptyArray(),
        preferSurroundSound = false,
    )
}
