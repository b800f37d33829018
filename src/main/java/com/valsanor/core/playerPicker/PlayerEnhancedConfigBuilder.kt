/*
 * Builds a player connect config where only the uuid varies: captions off, full volume, no
 * properties, no mini player.
 */
package com.valsanor.core.playerPicker

import philo.connect.PhiloConnectConfig

class PlayerEnhancedConfigBuilder() {

    /**
     * Only the uuid varies between calls.
     */
    fun buildWithUuid(uuid: String) = PhiloConnectConfig(
        uuid = uuid,
        captionsEnabled = false,
        volume = 1.0,
        playerProperties = emptyArray(),
        isMiniPlayerSupported = false,
    )
}
