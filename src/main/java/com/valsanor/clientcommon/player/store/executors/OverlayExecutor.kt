/*
 * Keeps one slot per overlay kind in a four-entry priority array and tells the store which overlay
 * to show through dispatch. Each launch cancels every pending timeout, stores or merges the
 * request in its slot, then dispatches the highest-priority entry and starts its timer. A timer
 * that fires calls clearOverlay, which empties that slot and shows the next entry, or dispatches
 * ClearOverlayRequest when no slot is left. Locking a slot stops its timer and makes clearOverlay
 * ignore it until it is unlocked.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.DEFAULT_OVERLAY_TIMEOUT_DURATION
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.shared.ControlsOverlayComponent

/**
 * Manages player overlays.
 */
class OverlayExecutor(
    initialState: PlayerStore.State,
    private val scope: CoroutineScope,
    private val dispatch: (PlayerStore.Msg) -> Unit,
) {
    /**
     * The slot number sets priority: Config beats Info, Info beats Controls, and Controls beats
     * AutoPlay. The array size of 4 must match this mapping.
     */
    private fun PlayerStore.OverlayRequest.getOverlayIndex() = when (this) {
        PlayerStore.OverlayRequest.Config -> 0
        PlayerStore.OverlayRequest.Info -> 1
        is PlayerStore.OverlayRequest.Controls -> 2
        PlayerStore.OverlayRequest.AutoPlay -> 3
    }

    // Indexed by priority: the first non-null entry is the overlay shown.
    private val activeOverlays = arrayOfNulls<OverlayData>(4)

    /**
     * Scans from index 0, so the filled slot with the lowest index wins. Returns null when all
     * four slots are empty.
     */
    private fun getPrioritizedOverlayData(): OverlayData? {
        activeOverlays.forEach {
            if (it != null) {
                return it
            }
        }
        return null
    }

    private fun createOverlayIfNecessary(
        overlay: PlayerStore.OverlayRequest,
        timeout: Duration? = null,
        forceTimer: Boolean = false,
    ) {
        val existingOverlay = activeOverlays[overlay.getOverlayIndex()]
        // The slot is replaced when it is empty, when the new request may override the stored one,
        // when the stored entry has a timeout, or when the caller forces it. Otherwise the stored
        // entry stays, such as an untimed Controls overlay that has focus.
        if (existingOverlay == null || existingOverlay.overlay.canOverrideWith(overlay) ||
            existingOverlay.timeout != null || forceTimer
        ) {
            // The old timer is cancelled before replacing the entry so that it cannot later clear
            // the new entry.
            existingOverlay?.overlayTimeoutJob?.cancel()
            val newOverlay = overlay.merge(timeout, existingOverlay?.overlay)
            activeOverlays[overlay.getOverlayIndex()] = newOverlay
        }
    }

    /**
     * Returns false for an equal request. It also returns false when a focused Controls request
     * would be replaced by a Controls request without focus, so the focus is kept.
     */
    private fun PlayerStore.OverlayRequest.canOverrideWith(newRequest: PlayerStore.OverlayRequest): Boolean =
        ((this !is PlayerStore.OverlayRequest.Controls) || this.focusedComponent == null || newRequest !is PlayerStore.OverlayRequest.Controls || newRequest.focusedComponent != null) && this != newRequest

    private fun PlayerStore.OverlayRequest.merge(
        timeout: Duration?,
        existingOverlay: PlayerStore.OverlayRequest?,
    ): OverlayData {
        // A Controls request with null focus keeps the stored focus. For example, stored
        // Controls(SEEK_BAR) merged with a new Controls(null) yields Controls(SEEK_BAR).
        val mergedOverlay = if (this is PlayerStore.OverlayRequest.Controls && existingOverlay is PlayerStore.OverlayRequest.Controls) {
            existingOverlay.copy(focusedComponent = this.focusedComponent ?: existingOverlay.focusedComponent)
        } else {
            this
        }

        // A Controls overlay focused on a component that cannot time out gets a null timeout, so
        // it stays until it is cleared or replaced.
        val hasTimeout = !(mergedOverlay is PlayerStore.OverlayRequest.Controls && !mergedOverlay.focusedComponent.canTimeout())

        return OverlayData(mergedOverlay, if (hasTimeout) { timeout } else { null })
    }

    /**
     * Only the seek bar, or no focus at all, allows the overlay to dismiss itself.
     */
    private fun ControlsOverlayComponent?.canTimeout() = when (this) {
        ControlsOverlayComponent.SEEK_BAR,
        null,
        -> true
        ControlsOverlayComponent.SAVE_BUTTON,
        ControlsOverlayComponent.UNSAVE_BUTTON,
        ControlsOverlayComponent.JUMP_TO_LIVE_BUTTON,
        ControlsOverlayComponent.START_OVER_BUTTON,
        ControlsOverlayComponent.OPTIONS_BUTTON,
        ControlsOverlayComponent.INFO_BUTTON,
        ControlsOverlayComponent.NEXT_BUTTON,
        -> false
    }

    inner class OverlayData(
        val overlay: PlayerStore.OverlayRequest,
        val timeout: Duration? = null,
    ) {
        /**
         * A null job means restartOverlayTimeout may start a new timer for this entry.
         */
        var overlayTimeoutJob: Job? = null
        var locked: Boolean = false
    }

    fun launchOverlay(overlay: PlayerStore.OverlayRequest) {
        println("launchOverlay($overlay)")
        // Cancelling first nulls every job reference, which lets launchOverlayInternal start a
        // fresh timer for whichever entry wins.
        cancelAllOverlayTimeouts()
        createOverlayIfNecessary(overlay)
        launchOverlayInternal()
    }

    fun launchOverlayWithTimeout(
        getState: () -> PlayerStore.State,
        overlay: PlayerStore.OverlayRequest,
        forceTimeout: Boolean = false,
        timeout: Duration = DEFAULT_OVERLAY_TIMEOUT_DURATION,
    ) {
        cancelAllOverlayTimeouts()
        // While a screen reader is active the timeout becomes null, so the overlay never dismisses
        // itself.
        createOverlayIfNecessary(
            overlay,
            timeout.takeIf { !getState().navigationContext.isScreenReaderActive },
            forceTimer = forceTimeout,
        )
        launchOverlayInternal()
    }

    /**
     * Returns false when no slot is filled, so callers can dispatch the clear message instead.
     */
    private fun launchOverlayInternal(): Boolean {
        val prioritizedOverlay = getPrioritizedOverlayData()
        if (prioritizedOverlay != null) {
            restartOverlayTimeout(prioritizedOverlay.overlay)
            dispatch(PlayerStore.Msg.RequestOverlay(prioritizedOverlay.overlay))
            return true
        }
        return false
    }

    fun clearOverlay(overlay: PlayerStore.OverlayRequest) {
        val overlayData = activeOverlays[overlay.getOverlayIndex()]
        // An empty or locked slot is ignored, so neither a timer nor a caller can remove a locked
        // overlay.
        if (overlayData?.takeIf { !it.locked } != null) {
            cancelAllOverlayTimeouts()
            activeOverlays[overlay.getOverlayIndex()] = null
            if (!launchOverlayInternal()) {
                dispatch(PlayerStore.Msg.ClearOverlayRequest)
            }
        }
    }

    fun clearAllOverlays(getState: () -> PlayerStore.State) {
        cancelAllOverlayTimeouts()
        // The overlay held in the state is cleared and ClearOverlayRequest is dispatched only when
        // the state has one. The loop after it then empties every slot without dispatching.
        getState().overlayRequestOrNull?.let {
            activeOverlays[it.getOverlayIndex()]?.let { existingOverlay ->
                existingOverlay.overlayTimeoutJob?.cancel()
                activeOverlays[it.getOverlayIndex()] = null
            }
            dispatch(PlayerStore.Msg.ClearOverlayRequest)
        }

        activeOverlays.forEachIndexed { index, overlayData ->
            overlayData?.overlayTimeoutJob?.cancel()
            activeOverlays[index] = null
        }
    }

    fun cancelAllOverlayTimeouts() {
        activeOverlays.forEach { it?.overlayTimeoutJob?.cancel() }
        activeOverlays.forEach { it?.overlayTimeoutJob = null }
    }

    fun lockOverlay(overlay: PlayerStore.OverlayRequest) {
        activeOverlays[overlay.getOverlayIndex()]?.let {
            it.overlayTimeoutJob?.cancel()
            it.overlayTimeoutJob = null
            it.locked = true
        }
    }

    fun unlockOverlay(overlay: PlayerStore.OverlayRequest) {
        activeOverlays[overlay.getOverlayIndex()]?.apply {
            locked = false
        }
    }

    fun restartOverlayTimeout(overlay: PlayerStore.OverlayRequest) {
        // A timer starts only for an unlocked entry that has a timeout and no running job, so
        // repeated calls do not stack timers.
        activeOverlays[overlay.getOverlayIndex()]
            ?.takeIf { !it.locked }
            ?.takeIf { it.timeout != null }
            ?.takeIf { it.overlayTimeoutJob == null }
            ?.apply {
                this.overlayTimeoutJob = scope.launch {
                    delay(this@apply.timeout!!)
                    // Runs when the delay ends and clears the same slot. A job cancelled before
                    // that point never reaches this call.
                    clearOverlay(overlay)
                }
            }
    }

    init {
        initialState.overlayRequestOrNull?.let {
            // The overlay from the initial state gets no timeout, so it stays until it is cleared.
            activeOverlays[it.getOverlayIndex()] = OverlayData(it)
        }
    }
}
