/*
 * Pushes auto-play overlay states carrying the next asset's metadata to a handler. Each render
 * remembers the previous player state, and the handler fires only when the state has changed,
 * playback has started and the navigation state asks for the auto-play overlay.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.shouldShowNextAsset
import com.valsanor.clientcommon.player.store.kextensions.toNextAssetMetadata
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.AutoPlayOverlayState

class AutoPlayOverlayStateRenderer(private val autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit) :
    ViewRenderer<Any> {
    /**
     * This keeps the last rendered model so an identical state is not sent to the handler twice.
     */
    private var oldValue: Any? = null

    override fun render(model: Any) {
        // The model must be a PlayerStore.State, and any other type makes the cast throw.
        val newState = model as PlayerStore.State

        val oldState = oldValue as PlayerStore.State?
        oldValue = newState

        if (newState.navigationState.overlayVisibility == PlayerNavigationState.PlayerOverlayVisibility.AUTO_PLAY_OVERLAY &&
            newState != oldState &&
            newState is PlayerStore.State.Started) {
            // Nothing is sent when there is no next asset or when shouldShowNextAsset rejects its
            // metadata.
            newState.toNextAssetMetadata()?.takeIf { newState.shouldShowNextAsset(nextMetadata = it) }?.apply {
                autoPlayOverlayStateHandler(
                    AutoPlayOverlayState(
                        nextAssetMetadata = this
                    )
                )
            }
        }
    }
}
