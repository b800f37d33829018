/*
 * Pushes config overlay states, with the captions flag and bitrate choices, to a handler. Each
 * render stores the previous player state. An overlay state is built only while playback has
 * started and a Config overlay is requested, and only when the request just appeared or the player
 * settings differ from the last render.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull
import philo.player.overlay.state.ConfigOverlayState
import kotlin.math.roundToInt

/**
 * The handler receives a new ConfigOverlayState each time the gate in render passes.
 */
class ConfigOverlayStateRenderer(private val configOverlayStateHandler: (ConfigOverlayState) -> Unit) :
    ViewRenderer<Any> {
    /**
     * This holds the previous model, which render reads before overwriting it with the current
     * one.
     */
    private var oldValue: Any? = null

    override fun render(model: Any) {
        // The model must be a PlayerStore.State, and any other type makes the cast throw.
        val newState = model as PlayerStore.State

        val oldState = oldValue as PlayerStore.State?
        oldValue = newState

        // render when the config overlay was not requested before or the player settings have changed
        val playerSettingsChanged = oldState?.overlayRequestOrNull != PlayerStore.OverlayRequest.Config ||
                newState.playerSettingsOrNull != oldState?.playerSettingsOrNull

        // Because playerSettingsChanged is true whenever the previous state had no Config request,
        // the first render after opening the overlay always emits, even if the settings are
        // unchanged.
        if (newState is PlayerStore.State.Started &&
            newState.overlayRequest == PlayerStore.OverlayRequest.Config &&
            playerSettingsChanged) {
            // Missing settings produce no overlay state. Bitrate cells can be null when no
            // bitrates are available, and the state is still sent with the captions flag.
            newState.playerSettingsOrNull?.let { playerSettings ->
                ConfigOverlayState(
                    playerSettings.captionsEnabled,
                    toBitrateCells(playerSettings, playerSettings.preferredMaxBitrate)
                )
            }?.apply {
                // The handler is called at most once per render.
                configOverlayStateHandler(this)
            }
        }
    }
}

/**
 * "Auto" and one cell per available bitrate, highest first; the preferred bitrate's cell is
 * selected, "Auto" when there is none. Without available bitrates there are no cells.
 */
private fun toBitrateCells(
    playerSettings: PlayerStore.PlayerSettings,
    preferredMaxBitrate: Double?,
): Array<ConfigOverlayState.BitrateCell>? =
    playerSettings.availableMaxBitrates.takeIf { it.isNotEmpty() }?.let { bitrates ->
        arrayOf(ConfigOverlayState.BitrateCell("Auto", preferredMaxBitrate == null, null)) +
            bitrates.sortedDescending().map { bitrate ->
                ConfigOverlayState.BitrateCell(
                    "${(bitrate / 1_000_000 * 10).roundToInt() / 10.0} Mbps",
                    bitrate == preferredMaxBitrate,
                    bitrate,
                )
            }
    }
