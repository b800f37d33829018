/*
 * Adapts the view model into a function object that hands each TilePageUiAction it receives
 * straight to dispatchAction and returns nothing.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.TilePageUiAction

private class ShowDetailsDispatchAction(
    private val viewModel: ShowDetailsViewModel
) : (TilePageUiAction) -> Unit {
    override fun invoke(action: TilePageUiAction) {
        viewModel.dispatchAction(action)
    }
}
