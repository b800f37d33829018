package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.diff
import philo.player.navigation.state.CurrentEntryPoint

/**
 * Reports the store's entry point each time it changes. This platform has no player URL, so the
 * path is null.
 */
class CurrentEntryPointRenderer(
    stateHandler: (CurrentEntryPoint) -> Unit,
) : BaseMviView<PlayerStore.State, Nothing>() {

    override val renderer: ViewRenderer<PlayerStore.State> = diff {
        renderWhen({ new, old -> new.entryPoint != old?.entryPoint }) { state ->
            stateHandler(CurrentEntryPoint(state.entryPoint, null))
        }
    }
}
