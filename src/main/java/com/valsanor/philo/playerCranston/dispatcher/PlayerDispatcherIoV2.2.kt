package com.valsanor.philo.playerCranston.dispatcher

import androidx.fragment.app.Fragment
import com.valsanor.core.playerCranston.PlayerFlowsV2
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.playerCranston.toActiveState
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.toLambda
import com.valsanor.core.util.kextension.toLambda_2
import com.valsanor.philo.playerCranston.ui.AdOverlayFragment
import com.valsanor.philo.playerCranston.ui.PlayerErrorFragment
import com.valsanor.philo.playerCranston.ui.PlayerLoadingFragment
import com.valsanor.philo.playerCranston.ui.TvAutoPlayFragment
import com.valsanor.philo.playerCranston.ui.TvMoreInfoFragment
import com.valsanor.philo.playerCranston.ui.TvPlayerConfigFragment
import com.valsanor.philo.playerCranston.ui.TvPlayerControlsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import philo.player.PlayerConfig
import philo.player.enhanced.PlayerHandlerV2
import philo.player.events.PlayerEvent
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.system.state.SystemPlaybackState

/**
 * Builds the handler by wiring each callback to a flow in this scope. The arguments are
 * positional, so their order must match the PlayerHandlerV2 constructor. The empty lambdas and the
 * null skip those callbacks, the client dispatch error is only logged, and a fatal exception is
 * rethrown to whoever invoked the callback.
 */
private fun PlayerFlowsV2.createPlayerHandlerV2(
    coroutineScope: CoroutineScope,
    playerConfig: PlayerConfig,
    destroyPlayerLambda: () -> Unit
) = PlayerHandlerV2(
    playerConfig,
    systemPlaybackStateFlo.toLambda(coroutineScope),
    playerNavigationStateV2Flo.toLambda(coroutineScope),
    {
        // The emit runs in a launched coroutine, so the callback returns without waiting for
        // collectors.
        coroutineScope.launch {
            playerEngineStateFlo.emit(it.toActiveState())
        }
    },
    {
        // Any engine deactivation becomes InactiveState, whatever the previous active state was.
        coroutineScope.launch {
            playerEngineStateFlo.emit(PlayerState.InactiveState)
        }
    },
    adOverlayStateFlo.toLambda(coroutineScope),
    controlsOverlayStateV2Flo.toLambda(coroutineScope),
    autoPlayOverlayStateFlo.toLambda(coroutineScope),
    moreInfoPanelStateFlo.toLambda(coroutineScope),
    configPanelStateFlo.toLambda(coroutineScope),
    errorOverlayStateFlo.toLambda(coroutineScope),
    {},
    loadingOverlayStateV2Flo.toLambda(coroutineScope),
    seekBarStateV2Flo.toLambda(coroutineScope),
    thumbnailStateFlo.toLambda(coroutineScope),
    currentEntryPointFlow.toLambda(coroutineScope),
    seekRequestEventFlo.toLambda(coroutineScope),
    playbackStateUpdateRequestEventFlo.toLambda_2(coroutineScope),
    { it: PlayerEvent.ClientDispatchError ->
        Log.e(TAG, "Unable to dispatch event to player: $it")
    },
    playPauseEventFlo.toLambda(coroutineScope),
    displayToastEventFlo.toLambda(coroutineScope),
    null,
    { fatalException ->
        throw fatalException
    },
    { destroyPlayerLambda() },
    {},
    {}
)

/**
 * Emits only when playback switches between PLAYING and any other status. Other changes to the
 * playback state are filtered out.
 */
private fun PlayerFlowsV2.isPlayingChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo
        .map(SystemPlaybackState::systemPlayerStatus)
        .map { it == SystemPlaybackState.SystemPlayerStatus.PLAYING }
        .distinctUntilChanged()

/**
 * Emits only when isSenderMode flips.
 */
private fun PlayerFlowsV2.senderModeChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo
        .map { it.isSenderMode }
        .distinctUntilChanged()

/**
 * NONE maps to null, meaning no overlay fragment is shown. The exhaustive when forces a new enum
 * value to be mapped here.
 */
private fun PlayerNavigationStateV2.PlayerOverlayVisibility.toFragmentClass(): Class<out Fragment>? =
    when (this) {
        PlayerNavigationStateV2.PlayerOverlayVisibility.AUTO_PLAY_OVERLAY -> TvAutoPlayFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY -> TvPlayerControlsFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY -> PlayerLoadingFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.ADS_OVERLAY -> AdOverlayFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.ERROR_OVERLAY -> PlayerErrorFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.CONFIG_PANEL -> TvPlayerConfigFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.MORE_INFO_PANEL -> TvMoreInfoFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.NONE -> null
    }
