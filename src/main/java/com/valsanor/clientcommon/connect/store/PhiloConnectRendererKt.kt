/*
 * Turns the Connect store's State into the UI state the player picker renders, and turns UI
 * actions back into store intents. toModel fans out to one private builder per UI section, each
 * reading the same State. toUIPlayers orders and merges the player groups and deduplicates them,
 * and toUiPlayer derives each row's labels, icons and selection. The reverse path,
 * toPhiloConnectAction, maps each UI action onto one Intent, converting discovered players through
 * toInternal.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.repository.toGql
import com.valsanor.gql.type.DeviceType
import kotlinx.datetime.Clock
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.shared.PhiloConnectSharedState

/**
 * Each section is built separately from the same State, so the list and the button always get the
 * same iconVisibility result.
 */
internal fun PhiloConnectStore.State.toModel(): PhiloConnectUiState =
    PhiloConnectUiState(
        playerPickerListState = toPlayerPickerListState(),
        buttonState = toPlayerPickerButtonState(),
        selfPlayerState = toSelfPlayerState(),
        backToPlayerState = backToPlayerButtonState(),
        errorState = toErrorState(),
        philoConnectSharedState = toPhiloConnectSharedState(),
        )

/**
 * lockControlsOverlay is true while the list is expanded or a target request is pending. With no
 * targetPlayer, all receiver fields are null and only the self-activity and lock flags carry over.
 */
private fun PhiloConnectStore.State.toPhiloConnectSharedState() = targetPlayer?.let { player ->
    PhiloConnectSharedState(
        isReceiverActive = player.isActive,
        isSelfPlayerActive = isReceivingPlayerUpdates,
        receiverSharedPlaybackSessionId = player.sharedPlaybackSessionId,
        lockControlsOverlay = isListExpanded || targetPlayerRequest != null,
        receiverName = player.name,
        )
} ?: PhiloConnectSharedState(
    isReceiverActive = null,
    isSelfPlayerActive = isReceivingPlayerUpdates,
    receiverSharedPlaybackSessionId = null,
    lockControlsOverlay = isListExpanded || targetPlayerRequest != null,
    receiverName = null
)

/**
 * Returns null when there is no requestError. Otherwise the message is passed through and code is
 * a fixed literal.
 */
private fun PhiloConnectStore.State.toErrorState(): PhiloConnectUiState.ErrorState? =
    requestError?.let { message ->
        PhiloConnectUiState.ErrorState(
            code = "not implemented",
            message = message,
        )
    }

/**
 * Discovered and error players count just by being present. A remote player counts only if it is
 * not this device, is active and is targetable. A synthetic player also counts.
 */
private fun PhiloConnectStore.State.hasActivePlayers(): Boolean =
    discoveredPlayers.isNotEmpty()
        || errorPlayers.isNotEmpty()
        || remotePlayers.any { (id, player) ->
        id != selfPlayer.id && player.isActive && player.isTargetable
    }
        || syntheticPlayer != null

/**
 * The picker is hidden unless updates are arriving and there is either a player to show or an
 * active player targeting this device. isListExpanded only chooses between LIST and BUTTON.
 */
private fun PhiloConnectStore.State.iconVisibility(): PhiloConnectUiState.PhiloConnectIconVisibility {
    return if (isReceivingPlayerUpdates && (hasActivePlayers() || isReceiverConnected())) {
        if (isListExpanded) {
            PhiloConnectUiState.PhiloConnectIconVisibility.LIST
        } else {
            PhiloConnectUiState.PhiloConnectIconVisibility.BUTTON
        }
    } else {
        PhiloConnectUiState.PhiloConnectIconVisibility.NONE
    }
}

/**
 * The branches are checked in priority order. A pending request with error players present shows
 * CONNECTING, and errors outrank any connection state.
 */
private fun PhiloConnectStore.State.iconState(): PhiloConnectUiState.PlayerPickerIconState {
    return when {
        targetPlayerRequest != null -> PhiloConnectUiState.PlayerPickerIconState.CONNECTING

        errorPlayers.isNotEmpty() -> PhiloConnectUiState.PlayerPickerIconState.ERRORED

        isPlayerActive(selfPlayer.targetPlayerId) -> PhiloConnectUiState.PlayerPickerIconState.SENDER_CONNECTED

        isReceiverConnected() -> PhiloConnectUiState.PlayerPickerIconState.RECEIVER_CONNECTED

        else -> PhiloConnectUiState.PlayerPickerIconState.DEFAULT
    }
}


/**
 * True if any id in targetedByPlayerIds maps to an active remote player.
 */
private fun PhiloConnectStore.State.isReceiverConnected() =
    targetedByPlayerIds.any { playerId ->
        isPlayerActive(playerId)
    }


/**
 * Returns false for a null id or an id missing from remotePlayers.
 */
private fun PhiloConnectStore.State.isPlayerActive(playerId: String?): Boolean {
    return playerId != null && remotePlayers[playerId]?.isActive == true
}

private fun PhiloConnectStore.State.toPlayerPickerListState(): PhiloConnectUiState.PlayerPickerListState =
    PhiloConnectUiState.PlayerPickerListState(
        players = toUIPlayers(),
        visibility = iconVisibility()
    )

private fun PhiloConnectStore.State.toPlayerPickerButtonState(): PhiloConnectUiState.PhiloConnectButtonState =
    PhiloConnectUiState.PhiloConnectButtonState(
        iconState = iconState(),
        visibility = iconVisibility()
    )

/**
 * Example: the target's session is "A". If self's session is null, the button is visible; if
 * self's session is also "A", it is hidden. A collapsed list and incoming updates are also
 * required.
 */
private fun PhiloConnectStore.State.backToPlayerButtonState(): PhiloConnectUiState.BackToPlayerButtonState {
    val isVisible =
        isReceivingPlayerUpdates &&
        targetPlayer?.sharedPlaybackSessionId != null &&
        selfPlayer.sharedPlaybackSessionId != targetPlayer?.sharedPlaybackSessionId &&
        !isListExpanded
    return PhiloConnectUiState.BackToPlayerButtonState(isVisible = isVisible)
}

/**
 * The self id is withheld (null) while updates are not being received.
 */
private fun PhiloConnectStore.State.toSelfPlayerState() =
    PhiloConnectUiState.SelfPlayerState(
        playerId = if (isReceivingPlayerUpdates) selfPlayer.id else null
    )

/**
 * targetPlayer here is resolved from selfPlayer.targetPlayerId, not from State.targetPlayer.
 */
fun PhiloConnectStore.State.toUIPlayers(): Array<PhiloConnectUiState.UIPlayer> {
    val targetPlayer = selfPlayer.targetPlayerId?.let { getPlayerById(it) }
    // TVOS remote players are dropped from both remote groups below. Error, discovered, self and
    // synthetic players are not filtered by device type.
    val players = remotePlayers.values
        .filter { player -> player.deviceType != DeviceType.TVOS }
        .toTypedArray()
    // Groups are concatenated in display order: self, synthetic, errors, active targetable
    // remotes, discovered, then inactive remotes that are targeted. Each group is sorted on its
    // own.
    val uniquePlayers = listOfNotNull(selfPlayer, syntheticPlayer).toTypedArray() +
        errorPlayers.values.toTypedArray().sortPlayers() +
        players
            .filter { player ->
                player.isActive && player.id != selfPlayer.id && player.isTargetable
            }.toTypedArray().sortPlayers() +
        discoveredPlayers.values.toTypedArray().sortPlayers() +
        players
            .filterNot { player -> player.isActive || !player.isTargeted }
            .toTypedArray().sortPlayers()
    // distinctBy keeps the first occurrence. A uuid present in both errorPlayers and remotePlayers
    // therefore appears as its error entry.
    val distinct =
        uniquePlayers.distinctBy { it.uuid }
    return distinct.map { player ->
        player.toUiPlayer(
            targetPlayer = targetPlayer,
            pendingTargetPlayerId = targetPlayerRequest?.targetPlayer?.id
        )
    }.toTypedArray()
}

/**
 * The local title is the type label and becomes the row subtitle, while the row title is the
 * player's name.
 */
private fun Player.toUiPlayer(
    targetPlayer: Player?,
    pendingTargetPlayerId: String?
): PhiloConnectUiState.UIPlayer {
    val state = this
    val isRemote = state is Player.RemotePlayer
    val title = when {
        isRemote -> "Philo Connect"
        state is Player.SelfPlayer -> "This Device"
        state is Player.SyntheticPlayer -> state.subtitle
        else -> "Google Cast"
    }
    // The stop button only shows on the remote row equal to the resolved target, and only while
    // that remote has a shared session.
    val isBackToPlayerEnabled = isRemote && state == targetPlayer &&
        (state as Player.RemotePlayer).sharedPlaybackSessionId != null
    val primaryIcon = state.toPrimaryIconType()

    val secondaryIcon = when {
        isRemote -> PhiloConnectUiState.SecondaryIconType.PHILO_CONNECT

        state is Player.SelfPlayer -> PhiloConnectUiState.SecondaryIconType.NONE

        else -> PhiloConnectUiState.SecondaryIconType.CAST

    }
    // The branches are checked in priority order. An inactive remote that is also the pending
    // target shows BUSY, not DISABLED.
    val selectedState = when {
        id == pendingTargetPlayerId -> PhiloConnectUiState.PlayerSelectedState.BUSY

        state is Player.ErrorPlayer -> PhiloConnectUiState.PlayerSelectedState.ERRORED

        isRemote && !(state as Player.RemotePlayer).isActive -> PhiloConnectUiState.PlayerSelectedState.DISABLED

        id == targetPlayer?.id -> PhiloConnectUiState.PlayerSelectedState.SELECTED

        // Self is marked SELECTED when there is no target or the target is inactive. A target that
        // is neither remote nor discovered always counts as inactive.
        state is Player.SelfPlayer && (targetPlayer == null || !isActive(targetPlayer)) -> PhiloConnectUiState.PlayerSelectedState.SELECTED

        else -> PhiloConnectUiState.PlayerSelectedState.DEFAULT
    }
    return PhiloConnectUiState.UIPlayer(
        id = this.id,
        title = this.name,
        subtitle = title,
        primaryIcon = primaryIcon,
        secondaryIcon = secondaryIcon,
        selectedState = selectedState,
        isStopButtonVisible = isBackToPlayerEnabled,
        playerType = this.toPlayerType(),
    )
}

/**
 * Every player other than synthetic or self, including error and discovered players, maps to
 * REMOTE.
 */
private fun Player.toPlayerType(): PhiloConnectUiState.PlayerType {
    return when (this) {
        is Player.SyntheticPlayer -> PhiloConnectUiState.PlayerType.SYNTHETIC
        is Player.SelfPlayer -> PhiloConnectUiState.PlayerType.SELF
        else -> PhiloConnectUiState.PlayerType.REMOTE
    }
}

/**
 * Only the self player distinguishes WEB from MOBILE. Every other player gets the TV icon.
 */
private fun Player.toPrimaryIconType(): PhiloConnectUiState.PrimaryIconType {
    if (this is Player.SelfPlayer) {
        return when (this.deviceType) {
            DeviceType.WEB -> PhiloConnectUiState.PrimaryIconType.WEB
            else -> PhiloConnectUiState.PrimaryIconType.MOBILE
        }
    } else {
        return PhiloConnectUiState.PrimaryIconType.TV
    }
}

/**
 * Object actions are matched by equality and data actions with is. Discovered players are
 * converted with toInternal, and the synthetic device type goes through toGql.
 */
fun PhiloConnectUiAction.toPhiloConnectAction(): PhiloConnectStore.Intent = when (this) {
    is PhiloConnectUiAction.DiscoveredPlayerChangedUiAction ->
        PhiloConnectStore.Intent.DiscoveredPlayerChanged(discoveredPlayer.toInternal(), changeType)

    PhiloConnectUiAction.AcknowledgeErrorUiAction -> PhiloConnectStore.Intent.AcknowledgeError
    is PhiloConnectUiAction.ExternalDiscoveredPlayerClickedUiAction ->
        PhiloConnectStore.Intent.ExternalDiscoveredPlayerClicked(player.toInternal())

    PhiloConnectUiAction.PhiloConnectButtonClickedUiAction -> PhiloConnectStore.Intent.PhiloConnectButtonClicked
    is PhiloConnectUiAction.LaunchDiscoveredPlayerFailedUiAction ->
        PhiloConnectStore.Intent.LaunchDiscoveredPlayerFailed(player)

    is PhiloConnectUiAction.PlayerClickedUiAction -> PhiloConnectStore.Intent.PlayerClicked(player.id)
    PhiloConnectUiAction.DismissPlayerListUiAction -> PhiloConnectStore.Intent.DismissPlayerList
    is PhiloConnectUiAction.ExternalDiscoveredPlayerActiveUiAction -> PhiloConnectStore.Intent.ExternalDiscoveredPlayerActive(
        player.toInternal(), remotePlayerId
    )

    is PhiloConnectUiAction.AppInBackgroundChanged -> PhiloConnectStore.Intent.AppInBackgroundChanged(
        isBackgrounded
    )

    is PhiloConnectUiAction.PlaybackRequestedUiAction -> PhiloConnectStore.Intent.PlaybackRequested(
        assetId,
        tileGroupId,
        assetMetadata
    )

    PhiloConnectUiAction.BackToPlayerClickedUiAction -> PhiloConnectStore.Intent.BackToPlayerClicked
    is PhiloConnectUiAction.AcknowledgePlaybackRequestError -> PhiloConnectStore.Intent.AcknowledgePlaybackRequestError
    is PhiloConnectUiAction.StopPlayerClicked ->
        PhiloConnectStore.Intent.StopPlayerClicked(
            playerId = player.id,
        )

    is PhiloConnectUiAction.AddSyntheticPlayer -> PhiloConnectStore.Intent.AddSyntheticPlayer(
        name = name,
        subtitle = subtitle,
        deviceType = deviceType.toGql(),
    )

    is PhiloConnectUiAction.RemoveSyntheticPlayer -> PhiloConnectStore.Intent.RemoveSyntheticPlayer
    PhiloConnectUiAction.PlayerInFullScreen -> PhiloConnectStore.Intent.PlayerInFullScreen
    PhiloConnectUiAction.PlayerInMiniPlayer -> PhiloConnectStore.Intent.PlayerInMiniPlayer
}

/**
 * Discovered players always count as active. Any type other than remote or discovered counts as
 * inactive.
 */
private fun isActive(player: Player): Boolean {
    return when (player) {
        is Player.RemotePlayer -> player.isActive
        is Player.DiscoveredPlayer -> true
        else -> false
    }
}

/**
 * The conversion stamps the current time as lastUpdatedAt, so the sort below puts a just-converted
 * player at the top of its group.
 */
private fun PhiloConnectUiAction.DiscoveredPlayer.toInternal() = Player.DiscoveredPlayer(id, friendlyName, Clock.System.now())

// Most recently updated first, then by name.
private fun <T : Player> Array<T>.sortPlayers(): Array<T> {
    // Sorts the receiver in place and returns the same array. Callers pass fresh arrays from
    // toTypedArray, so no State collection is reordered.
    this.sortWith(
        compareByDescending<T> { player ->
            when (player) {
                is Player.RemotePlayer -> player.lastUpdatedAt
                is Player.DiscoveredPlayer -> player.lastUpdatedAt
                is Player.ErrorPlayer -> player.lastUpdatedAt
                is Player.SelfPlayer -> 0
                is Player.SyntheticPlayer -> 1
                is Player.ExternalDiscoveredPlayer -> 0
                else -> 0
            }
        }.thenBy { player -> player.name.lowercase() }
    )
    return this
}
