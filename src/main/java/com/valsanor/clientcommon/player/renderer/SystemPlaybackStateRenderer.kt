/*
 * Forwards player store states to a system playback handler, choosing on each render whether to
 * pass the state on. It keeps the previous state, so a started state is passed on only when its
 * playback state, current asset or settings changed. Error and ending states always pass, while
 * loading-asset and all other states do not.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull

class SystemPlaybackStateRenderer<in Model : Any>(
    private val systemPlaybackStateHandler: (Any) -> Unit,
) : ViewRenderer<Model> {
    private var oldValue: Any? = null

    override fun render(model: Model) {
        model as PlayerStore.State
        // The new model becomes the baseline before the decision, so suppressed states are also
        // compared against next time.
        val oldValue = oldValue as PlayerStore.State?
        this.oldValue = model

        val showNotificationForState = when {
            model is PlayerStore.State.Erred -> true
            model is PlayerStore.State.Ending -> true
            model is PlayerStore.State.Ended -> true
            // This is checked before the generic Started branch, so a loading asset never triggers
            // the handler.
            model is PlayerStore.State.Started && model.currentAssetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> false
            model !is PlayerStore.State.Started -> false
            else -> {
                // On the first render the previous state is null, so any non-null field counts as
                // changed.
                model.playbackState != oldValue?.playbackStateOrNull ||
                    model.currentAssetStateOrNull != oldValue.currentAssetStateOrNull ||
                    model.playerSettingsOrNull != oldValue.playerSettingsOrNull
            }
        }

        if(showNotificationForState) {
            systemPlaybackStateHandler(model.toSystemPlaybackState())
        }
    }
}
