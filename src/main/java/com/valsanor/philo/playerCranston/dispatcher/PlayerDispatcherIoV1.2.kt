package com.valsanor.philo.playerCranston.dispatcher

import androidx.fragment.app.Fragment
import com.valsanor.core.playerCranston.PlayerFlows
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.playerCranston.toActiveState
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.toLambda
import com.valsanor.philo.playerCranston.ui.AdOverlayFragment
import com.valsanor.philo.playerCranston.ui.AutoPlayFragment
import com.valsanor.philo.playerCranston.ui.PlayerConfigFragment
import com.valsanor.philo.playerCranston.ui.PlayerControlsFragment
import com.valsanor.philo.playerCranston.ui.PlayerErrorFragment
import com.valsanor.philo.playerCranston.ui.PlayerLoadingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import philo.player.PlayerConfig
import philo.player.enhanced.PlayerHandler
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility
import philo.player.system.state.SystemPlaybackState

/**
 * Wires each PlayerFlows flow to the handler through the same coroutineScope. Fatal errors are
 * rethrown, and destroyPlayer forwards to destroyPlayerLambda.
 */
private fun PlayerFlows.createPlayerHandler(
    coroutineScope: CoroutineScope,
    playerConfig: PlayerConfig,
    destroyPlayerLambda: () -> Unit,
) = PlayerHandler(
    playerConfig = playerConfig,
    systemPlaybackStateLambda = systemPlaybackStateFlo.toLambda(coroutineScope),
    playerNavigationStateLambda = playerNavigationStateFlo.toLambda(coroutineScope),
    emitPlayerEngineStateLambda = {
        coroutineScope.launch {
            // Each emit is launched in coroutineScope, so the handler never waits for collectors.
            // Once the scope is cancelled, new states are dropped.
            playerEngineStateFlo.emit(it.toActiveState())
        }
    },
    playerEngineInActiveEmitLambda = {
        coroutineScope.launch {
            playerEngineStateFlo.emit(PlayerState.InactiveState)
        }
    },
    adOverlayStateLambda = adOverlayStateFlo.toLambda(coroutineScope),
    controlsOverlayStateLambda = controlsOverlayStateFlo.toLambda(coroutineScope),
    autoPlayOverlayStateLambda = autoPlayOverlayStateFlo.toLambda(coroutineScope),
    seekOverlayStateLambda = seekOverlayStateFlo.toLambda(coroutineScope),
    seekBarStateLambda = seekBarStateFlo.toLambda(coroutineScope),
    configOverlayStateLambda = configOverlayStateFlo.toLambda(coroutineScope),
    errorOverlayStateLambda = errorOverlayStateFlo.toLambda(coroutineScope),
    errorOverlayDismissedLambda = { },
    loadingOverlayStateLambda = loadingOverlayStateFlo.toLambda(coroutineScope),
    thumbnailStateLambda = thumbnailStateFlo.toLambda(coroutineScope),
    entryPointStateLambda = currentEntryPointFlow.toLambda(coroutineScope),
    seekRequestEventLambda = seekRequestEventFlo.toLambda(coroutineScope),
    playbackStateUpdateRequestLambda = playbackStateUpdateRequestEventFlo.toLambda(coroutineScope),
    playerErrorEmitLambda = { },
    eventDispatchError = {
        val tag = TAG
        Log.e(tag, "playerHandlerAsState")
        Log.e(tag, "OverlayDispatchError")
    },
    fatalErrorLamda = { throw it },
    destroyPlayer = { destroyPlayerLambda.invoke() },
)

fun PlayerOverlayVisibility.toFragmentClass(): Class<out Fragment>? =
    when (this) {
        PlayerOverlayVisibility.AUTO_PLAY_OVERLAY -> AutoPlayFragment::class.java
        // Seek and controls share one fragment class. A caller comparing classes sees no change
        // when switching between these two overlays.
        PlayerOverlayVisibility.CONTROLS_OVERLAY,
        PlayerOverlayVisibility.SEEK_OVERLAY -> PlayerControlsFragment::class.java
        PlayerOverlayVisibility.LOADING_OVERLAY -> PlayerLoadingFragment::class.java
        PlayerOverlayVisibility.ADS_OVERLAY -> AdOverlayFragment::class.java
        PlayerOverlayVisibility.CONFIG_OVERLAY -> PlayerConfigFragment::class.java
        PlayerOverlayVisibility.ERROR_OVERLAY -> PlayerErrorFragment::class.java
        // NONE has no fragment, so callers must handle null.
        PlayerOverlayVisibility.NONE -> null
    }


/**
 * Every status other than PLAYING maps to false. distinctUntilChanged passes only changes, so
 * PLAYING then PAUSED then BUFFERING yields true, false.
 */
fun PlayerFlows.isPlayingChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo.map {
        it.systemPlayerStatus == SystemPlaybackState.SystemPlayerStatus.PLAYING
    }.distinctUntilChanged()

/**
 * Emits only when isSenderMode changes, not on every playback update.
 */
fun PlayerFlows.senderModeChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo.map {
        it.isSenderMode
    }.distinctUntilChanged()
