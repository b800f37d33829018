/*
 * Click callback that dispatches the save button's action to the view model.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import philo.tilesdomain.SaveButton
import philo.tilesdomain.TilePageUiAction

class SaveButtonClickAction(
    private val saveButton: SaveButton,
    private val viewModel: ShowDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        // A null action makes the click a no-op instead of failing.
        saveButton.onClickAction?.let {
            viewModel.dispatchAction(it as TilePageUiAction)
        }
    }
}
