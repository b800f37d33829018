/*
 * Shows the view model's config overlay state in a panel aligned center-end, starting from an
 * empty state with no rows until the flow emits, and turns back presses and row clicks into view
 * model dispatches.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.state.ConfigPanelState

val emptyConfigPanel = ConfigPanelState("", null, null)

@Composable
fun TvPlayerConfig(activityViewModel: PlayerActivityViewModel) {
    val state by activityViewModel.configOverlayStateFloV2.collectAsState(emptyConfigPanel)

    // Returns null so the lambda matches the panel's () -> FocusRequester? back handler type.
    val backHandler = {
        activityViewModel.dispatchNavigationAction(PlayerNavigationAction.BackPressed)
        null
    }

    Box(contentAlignment = Alignment.CenterEnd) {
        TvPlayerConfigPanel(
            panelState = state,
            backHandler = backHandler,
            clickActionHandler = { activityViewModel.dispatchConfigPanelAction(it) }
        )
    }
}
