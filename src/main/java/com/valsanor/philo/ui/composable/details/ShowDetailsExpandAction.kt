/*
 * Wraps the view model as a no-argument function whose every call runs expandDetails.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

private class ShowDetailsExpandAction(
    private val viewModel: ShowDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.expandDetails()
    }

}
