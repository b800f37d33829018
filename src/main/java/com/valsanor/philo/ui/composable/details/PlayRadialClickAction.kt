/*
 * Click callback that forwards the play radial's click action to the view model.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import philo.tilesdomain.PlayButton
import philo.tilesdomain.TilePageUiAction

class PlayRadialClickAction(
    private val viewModel: ShowDetailsViewModel,
    private val playRadial: PlayButton
) : () -> Unit {
    override fun invoke() {
        // The cast throws a ClassCastException if the action is not a TilePageUiAction.
        viewModel.dispatchAction((playRadial.onClickAction as TilePageUiAction))
    }
}
