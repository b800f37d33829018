package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.DEFAULT_VOLUME
import com.valsanor.clientcommon.player.VOLUME_STEP_INCREMENT
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.PlayerSettings
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.kextension.retryWithBackoff
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.player.PlayerConfig
import philo.player.events.PlayerEvent
import philo.shared.TargetingMode

interface PlayerSettingsExecutorFactory {
    fun create(
        dispatch: (PlayerStore.Msg) -> Unit,
        publish: (PlayerEvent) -> Unit,
        mainContext: CoroutineContext,
        ioContext: CoroutineContext,
        coroutineScope: CoroutineScope,
        playbackSessionExecutorProvider: () -> PlaybackSessionExecutor,
    ): PlayerSettingsExecutor
}

class PlayerSettingsExecutorFactoryImpl(
    private val playerSettingsRepository: PlayerSettingsRepository,
) : PlayerSettingsExecutorFactory {
    override fun create(
        dispatch: (PlayerStore.Msg) -> Unit,
        publish: (PlayerEvent) -> Unit,
        mainContext: CoroutineContext,
        ioContext: CoroutineContext,
        coroutineScope: CoroutineScope,
        playbackSessionExecutorProvider: () -> PlaybackSessionExecutor,
    ): PlayerSettingsExecutor = PlayerSettingsExecutor(
        playerSettingsRepository,
        dispatch,
        mainContext,
        ioContext,
        coroutineScope,
        playbackSessionExecutorProvider,
    )
}

/**
 * Keeps captions, volume and bitrate settings. Captions and volume are shared with the other
 * player of a Philo Connect pair: a sender writes them to its receiver, and a receiver reports its
 * own.
 */
class PlayerSettingsExecutor(
    private val playerSettingsRepository: PlayerSettingsRepository,
    private val dispatch: (PlayerStore.Msg) -> Unit,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val playbackSessionExecutorProvider: () -> PlaybackSessionExecutor,
) {
    fun setCaptionsEnabled(getState: () -> State, captionsEnabled: Boolean) {
        updateSharedSettings(getState, getState().playerSettings.copy(captionsEnabled = captionsEnabled))
    }

    /**
     * The volume is kept within 0.0 to 1.0; setting it unmutes.
     */
    fun setVolume(getState: () -> State, volume: Double) {
        updateSharedSettings(getState, getState().playerSettings.copy(volume = volume.coerceIn(0.0, 1.0), isMuted = false))
    }

    fun toggleVolumeMuted(getState: () -> State) {
        val settings = getState().playerSettings
        dispatch(PlayerStore.Msg.UpdatePlayerSettings(settings.copy(isMuted = !settings.isMuted)))
    }

    /**
     * Moves the volume one VOLUME_STEP_INCREMENT up or down, from DEFAULT_VOLUME when none is set.
     * Nothing changes where the platform does not let the player control the volume.
     */
    fun stepVolume(getState: () -> State, isVolumeUp: Boolean) {
        val settings = getState().playerSettings
        if (!settings.isVolumeControlSupported) return
        val volume = settings.volume ?: DEFAULT_VOLUME
        setVolume(getState, if (isVolumeUp) volume + VOLUME_STEP_INCREMENT else volume - VOLUME_STEP_INCREMENT)
    }

    fun setPreferredMaxBitrate(preferredMaxBitrate: Double?, getState: () -> State) {
        dispatch(PlayerStore.Msg.UpdatePlayerSettings(getState().playerSettings.copy(preferredMaxBitrate = preferredMaxBitrate)))
    }

    fun setAvailableBitrates(availableBitrates: Array<Double>, getState: () -> State) {
        dispatch(PlayerStore.Msg.UpdatePlayerSettings(getState().playerSettings.copy(availableMaxBitrates = availableBitrates)))
    }

    /**
     * Applies the settings the other player writes, for as long as the session lasts. Settings
     * older than the ones held are skipped.
     */
    fun startMonitoringPlayerSettings(getState: () -> State) {
        val playerId = getState().sharedSettingsPlayerId() ?: return
        playbackSessionExecutorProvider().launch {
            playerSettingsRepository.playerSettingsChangedFlow(playerId)
                .retryWithBackoff { "player settings subscription failed: $it" }
                .flowOn(ioContext)
                .collect { remoteSettings ->
                    withContext(mainContext) {
                        val settings = getState().playerSettings
                        if (remoteSettings.version > settings.version) {
                            dispatch(
                                PlayerStore.Msg.UpdatePlayerSettings(
                                    settings.copy(
                                        captionsEnabled = remoteSettings.captionsEnabled ?: settings.captionsEnabled,
                                        volume = remoteSettings.volume ?: settings.volume,
                                        version = remoteSettings.version,
                                    )
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Reports this player's settings as they stand.
     */
    fun updateRemotePlayerSettingsFromState(getState: () -> State) {
        writeRemoteSettings(getState, getState().playerSettings)
    }

    private fun updateSharedSettings(getState: () -> State, settings: PlayerSettings) {
        dispatch(PlayerStore.Msg.UpdatePlayerSettings(settings))
        writeRemoteSettings(getState, settings)
    }

    /**
     * The new version is stored once written, so the subscription does not play the write back.
     */
    private fun writeRemoteSettings(getState: () -> State, settings: PlayerSettings) {
        val playerId = getState().sharedSettingsPlayerId() ?: return
        coroutineScope.launch {
            try {
                val version = withContext(ioContext) {
                    playerSettingsRepository.updatePlayerSettings(playerId, settings.captionsEnabled, settings.volume)
                }
                val current = getState().playerSettings
                if (version > current.version) {
                    dispatch(PlayerStore.Msg.UpdatePlayerSettings(current.copy(version = version)))
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (throwable: Throwable) {
                println("failed to write player settings: $throwable")
            }
        }
    }
}

/**
 * The player whose settings are shared: the target of a sender, or the receiver itself. A player
 * that plays only for itself shares none.
 */
private fun State.sharedSettingsPlayerId(): String? = when (val targetingMode = entryPoint.targetingMode) {
    is TargetingMode.Sender -> targetingMode.targetPlayerId
    is TargetingMode.Receiver -> targetingMode.selfPlayerId
    is TargetingMode.LocalOnly -> null
}

/**
 * The settings a player starts with, from the host's configuration.
 */
fun PlayerConfig.toPlayerSettings(): PlayerSettings = PlayerSettings(
    volume = volume,
    captionsEnabled = captionsEnabled,
    isMuted = isMuted ?: false,
    isVolumeControlSupported = isVolumeControlSupported,
    availableMaxBitrates = emptyArray(),
    preferredMaxBitrate = null,
)
