package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.DiffBuilder

import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationStateV2

/**
 * Maps player state changes to player navigation state updates.
 */
class NavigationRendererV2(
    navigationStateV2Handler: (PlayerNavigationStateV2) -> Unit,
) : MviRenderer<State, PlayerNavigationAction, Intent>() {

    // Converts the state to the navigation state and dispatches it when the overlay visibility,
    // player modality or exit icon type changes.
    override val renderer: ViewRenderer<State> = object : DiffBuilder<State>(), ViewRenderer<State> {
        override fun render(model: State) {
            // Each render fans out to every registered binder in order.
            binders.forEach { it.render(model) }
        }
    }.apply {
        binders += object : ViewRenderer<State> {
            // Holds the last rendered state so the next render can compare against it.
            private var oldValue: State? = null

            override fun render(model: State) {
                val old = oldValue
                // The stored state is replaced before comparing, so the next call diffs against
                // this model even if the handler throws.
                oldValue = model
                val newNavigationState = model.navigationStateV2
                val oldNavigationState = old?.navigationStateV2
                // On the first render oldNavigationState is null, so this is false and the state
                // is always dispatched once. Only these three fields are compared; other field
                // changes don't trigger a dispatch on their own.
                val unchanged = newNavigationState.overlayVisibility == oldNavigationState?.overlayVisibility &&
                    newNavigationState.playerModality == oldNavigationState.playerModality &&
                    newNavigationState.exitIconType == oldNavigationState.exitIconType
                if (!unchanged) {
                    navigationStateV2Handler(model.navigationStateV2)
                }
            }
        }
    }

    override fun toIntent(event: PlayerNavigationAction): Intent = event.toIntent()
}
