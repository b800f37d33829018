/*
 * Converts a RemotePlayer into the UI action's DiscoveredPlayer, passing its name as friendlyName
 * and its uuid as id.
 */
package com.valsanor.core.playerPicker.interactor

import com.valsanor.core.playerPicker.model.RemotePlayer
import philo.connect.PhiloConnectUiAction

internal fun RemotePlayer.toDiscoveredPlayer(): PhiloConnectUiAction.DiscoveredPlayer {
    return PhiloConnectUiAction.DiscoveredPlayer(
        friendlyName = name,
        id = uuid
    )
}
