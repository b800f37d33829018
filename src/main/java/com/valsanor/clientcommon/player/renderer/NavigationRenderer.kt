package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationState

class NavigationRenderer(
    navigationStateHandler: (PlayerNavigationState) -> Unit
) : MviRenderer<PlayerStore.State, PlayerNavigationAction, PlayerStore.Intent>() {

    /**
     * Mapping is delegated to the action's own toIntent.
     */
    override fun toIntent(event: PlayerNavigationAction): PlayerStore.Intent {
        return event.toIntent()
    }

    override val renderer: ViewRenderer<PlayerStore.State> = diff {
        // The navigation handler gets each state's navigation state, with no condition of its own.
        renderWhen { navigationStateHandler(it.navigationState) }
    }
}
