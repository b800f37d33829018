/*
 * A function object over the view model that forwards each TilePageUiAction it receives to
 * dispatchAction through a bound function reference.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.TilePageUiAction

private class ShowDetailsSectionDispatchAction(private val viewModel: ShowDetailsViewModel) :
    (TilePageUiAction) -> Unit {
    override fun invoke(action: TilePageUiAction) {
        (viewModel::dispatchAction)(action)
    }
}
