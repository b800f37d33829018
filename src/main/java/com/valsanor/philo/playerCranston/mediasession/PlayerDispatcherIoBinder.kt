/*
 * Lazily builds a single player dispatcher, in a V1 or V2 form, but only while the player is open,
 * then bridges it to the media playback interactor by launching collectors on a main-thread scope.
 * Those collectors pass state one way and actions the other. The first successful create call
 * caches the dispatcher and runs init, and later calls return the cached one whatever version they
 * ask for. When the dispatcher reports closed, the cache is cleared, the shutdown callback runs
 * and the scope is cancelled, so the next create call builds a fresh dispatcher.
 */
package com.valsanor.philo.playerCranston.mediasession

import android.app.Notification
import android.os.Binder
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import com.valsanor.philo.playerCranston.dispatcher.PlayerDispatcherIoV1
import com.valsanor.philo.playerCranston.dispatcher.PlayerDispatcherIoV2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import philo.player.PlayerConfig
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.SeekBarAction

@Singleton
class PlayerDispatcherIoBinder @Inject constructor(
  internal val mediaPlaybackInteractor: MediaPlaybackInteractor,
  private val playerConfig: PlayerConfig,
  private val applicationLifecycleRepository: ApplicationLifecycleRepository,
  @Named("isPlayerOpenFlo") val isPlayerOpenFlo: MutableStateFlow<Boolean>,
  private val playerFlowsFactory: PlayerFlowsFactory,
) : Binder() {

  /**
   * Invoked only when the dispatcher reports the player closed; onDestroy sets it to null.
   */
  var shutdown: (() -> Unit)? = null
  /**
   * Receives each notification built for the dispatcher; while null, notifications are still
   * collected but dropped.
   */
  var updateNotification: ((Notification) -> Unit)? = null

  /**
   * Shared by both create methods; null until a create call succeeds while the player is open, and
   * set back to null on close.
   */
  private var playerDispatcherIo: CombinedPlayerDispatcherIo? = null

  /**
   * Returns any cached dispatcher, even a V2 one, and builds a V1 only when nothing is cached.
   */
  private fun createPlayerDispatcherV1(): CombinedPlayerDispatcherIo? {
    return playerDispatcherIo ?: run {
      // This return leaves the whole function with null, so a call while the player is closed
      // caches nothing and starts no scope.
      if (!isPlayerOpenFlo.value) return null

      // Each dispatcher gets its own scope, and handleIsPlayerClosed cancels it. With
      // SupervisorJob, one failing collector does not cancel its siblings.
      val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
      val playerFlows = playerFlowsFactory.playerFlows()
      PlayerDispatcherIoV1.create(
        coroutineScope = coroutineScope,
        mediaPlaybackInteractor = mediaPlaybackInteractor,
        playerConfig = playerConfig,
        playerFlows = playerFlows,
      ).also {
        // Cached before init, so the collectors init starts already see this instance as the
        // current dispatcher.
        playerDispatcherIo = it
        init(coroutineScope, it)
      }
    }
  }

  /**
   * Same flow as the V1 builder, but it uses the V2 flows.
   */
  private fun createPlayerDispatcherV2(): CombinedPlayerDispatcherIo? {
    return playerDispatcherIo ?: run {
      if (!isPlayerOpenFlo.value) return null

      val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
      val playerFlows = playerFlowsFactory.playerFlowsV2()
      PlayerDispatcherIoV2.create(
        coroutineScope = coroutineScope,
        mediaPlaybackInteractor = mediaPlaybackInteractor,
        playerConfig = playerConfig,
        playerFlowsV2 = playerFlows,
      ).also {
        playerDispatcherIo = it
        init(coroutineScope, it)
      }
    }
  }

  private fun init(coroutineScope: CoroutineScope, playerDispatcherIo: CombinedPlayerDispatcherIo) {

    // Runs before any collector starts, so the interactor holds the dispatcher before any state
    // reaches it.
    mediaPlaybackInteractor.initialize(playerDispatcherIo)

    coroutineScope.launch {
      playerDispatcherIo.isPlayerClosedFlo.collect { isClosed ->
        handleIsPlayerClosed(isClosed, coroutineScope)
      }
    }

    coroutineScope.launch {
      // Position-only updates are dropped. For example, old {Playing, 1000 ms} copied with 2000 ms
      // equals new {Playing, 2000 ms}, so nothing is emitted. flowOn moves these comparisons onto
      // IO, while collection stays on Main.
      playerDispatcherIo.systemPlaybackStateFlo
        // states that differ only in position count as unchanged
        .distinctUntilChanged { old, new -> old.copy(positionMs = new.positionMs) == new }
        .flowOn(Dispatchers.IO)
        .collect { systemPlaybackState ->
          mediaPlaybackInteractor.handleSystemPlayerStatus(
            systemPlayerStatus = systemPlaybackState.systemPlayerStatus,
          )
        }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.volumeFlo.collect {
        playerDispatcherIo.dispatchSeekBarAction(SeekBarAction.VolumeUpdated(it))
      }
    }

    coroutineScope.launch {
      playerDispatcherIo.senderModeChangedFlo().collect { isSenderMode ->
        mediaPlaybackInteractor.handleSenderModeChanged(isSenderMode)
      }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.playerEngineActionFlo.filterNotNull().collect {
        playerDispatcherIo.dispatchPlayerEngineAction(it)
      }
    }

    coroutineScope.launch {
      applicationLifecycleRepository.uniqueForegroundFlo.collect {
        // Negated because the action carries whether the app is in the background, which is the
        // opposite of this flow's value.
        playerDispatcherIo.dispatchNavigationAction(PlayerNavigationAction.AppInBackgroundChanged(!it))
      }
    }

    coroutineScope.launch {
      playerDispatcherIo.playerEngineStateFlo.collect { playerState ->
        mediaPlaybackInteractor.setState(playerState)
      }
    }

    coroutineScope.launch {
      playerDispatcherIo.isCaptionsEnabledStateFlo.collect { isEnabled ->
        mediaPlaybackInteractor.updateCaptioningEnabledByApp(captionsEnabled = isEnabled)
      }
    }

    coroutineScope.launch {
      // Emits true whenever the cached and changed system flags differ, and each such emission
      // re-applies the system captioning setting. For example, cached true and changed false gives
      // one call.
      mediaPlaybackInteractor.isEnabledSystemCachedFlo
        .combine(mediaPlaybackInteractor.isEnabledSystemChangedFlo) { isCachedEnabled, isChangedEnabled ->
          isCachedEnabled != isChangedEnabled
        }
        .filter { it }
        .collect {
          mediaPlaybackInteractor.respectSystemCaptioningEnabled()
        }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.isEnabledAppFlo.collect { isAppEnabled ->
        playerDispatcherIo.dispatchCaptionsEnabled(enabled = isAppEnabled)
      }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.drmErrorFlo.collect {
        playerDispatcherIo.dispatchPlayerEngineAction(it.toPlaybackError())
      }
    }

    coroutineScope.launch {
      // Unlike the collector above, this one receives every state, including position-only
      // changes.
      playerDispatcherIo.systemPlaybackStateFlo.collect { systemPlaybackState ->
        mediaPlaybackInteractor.handleSystemPlaybackState(systemPlaybackState)
      }
    }

    coroutineScope.launch {
      // Local to this coroutine, so the first call sign is reported with a null previous value.
      var previousCallSign: String? = null
      playerDispatcherIo.systemPlaybackStateFlo
        .map { it.currentChannelCallsign }
        .distinctUntilChanged()
        .collect { callSign ->
          mediaPlaybackInteractor.handleCallSignChangedAnalytics(callSign, previousCallSign)
          previousCallSign = callSign
        }
    }

    coroutineScope.launch {
      playerDispatcherIo.isPlayingChangedFlo.collect { isPlaying ->
        mediaPlaybackInteractor.handleIsPlayingChangedAnalytics(isPlaying)
      }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.exoPlayerAnalyticsFlo.collect { eventMessage ->
        mediaPlaybackInteractor.handlePlayerAnalytics(eventMessage)
      }
    }

    coroutineScope.launch {
      mediaPlaybackInteractor.notificationFlo(playerDispatcherIo).collect { notification ->
        updateNotification?.invoke(notification)
      }
    }
  }

  /**
   * The interactor always hears the new value, but teardown happens only for true. Cancelling last
   * also ends the collector that called this function, because it runs in the same scope.
   */
  internal suspend fun handleIsPlayerClosed(
    isClosed: Boolean,
    coroutineScope: CoroutineScope
  ) {
    mediaPlaybackInteractor.handleIsPlayerClosed(isClosed = isClosed)
    if (isClosed) {
      playerDispatcherIo = null
      shutdown?.invoke()
      coroutineScope.cancel()
    }
  }

  /**
   * Only notifies the dispatcher and drops the callbacks. It neither cancels the scope nor clears
   * the cache.
   */
  fun onDestroy() {
    playerDispatcherIo?.run {
      dispatchNavigationAction(PlayerNavigationAction.PlayerDestroyed)
    }
    updateNotification = null
    shutdown = null
  }

  /**
   * The version flag matters only when no dispatcher is cached.
   */
  fun createPlayerDispatcherIo(isVersion2: Boolean) =
    if (isVersion2)
      createPlayerDispatcherV2()
    else createPlayerDispatcherV1()
}
