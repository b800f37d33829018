package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.getActivelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.getRemoteThumbnailsOrNull
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import com.valsanor.clientcommon.shared.util.renderWhen
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.SeekOverlayState

internal class SeekOverlayRenderer(seekOverlayStateHandler: (SeekOverlayState) -> Unit) :
    MviRenderer<State, SeekOverlayAction, Intent>() {

    override val renderer: ViewRenderer<State> =
        diff<State> {
            renderWhen({ newModel, oldModel ->
                if (newModel is State.Started) {
                    when {
                        // Conditions are checked in order and the first match renders. A change in
                        // seek step or auto-step state always triggers a render.
                        newModel.getActivelySeekingOrNull()?.currentSeekStep != oldModel?.getActivelySeekingOrNull()?.currentSeekStep -> true
                        newModel.getActivelySeekingOrNull()?.autoStepState != oldModel?.getActivelySeekingOrNull()?.autoStepState -> true
                        // The first state, or any previous state without thumbnails, always
                        // renders, so updates repeat until thumbnails are present.
                        oldModel?.getRemoteThumbnailsOrNull() == null -> true
                        oldModel?.getRemoteThumbnailsOrNull()?.thumbnailImages == null -> true
                        // Only the thumbnail count is compared, so swapping images for the same
                        // number of others does not re-render.
                        newModel.remoteThumbnails.thumbnailImages.size != oldModel?.getRemoteThumbnailsOrNull()?.thumbnailImages?.size -> true
                        else -> false
                    }
                } else {
                    // Non-started states never render the overlay.
                    false
                }
            }) { state ->
                if (state is State.Started) {
                    seekOverlayStateHandler(state.toSeekOverlayState())
                }
            }
        }

    /**
     * Maps each overlay action one-to-one onto the store intent, passing the thumbnail id through
     * unchanged.
     */
    override fun toIntent(event: SeekOverlayAction): Intent {
        return when (event) {
            is SeekOverlayAction.ThumbnailCentered -> Intent.ThumbnailCentered(event.thumbnailId)
            is SeekOverlayAction.ThumbnailHeroTapped -> Intent.ThumbnailHeroTapped(event.thumbnailId)
            SeekOverlayAction.CloseSeekOverlay -> Intent.CloseSeekOverlay
        }
    }
}
