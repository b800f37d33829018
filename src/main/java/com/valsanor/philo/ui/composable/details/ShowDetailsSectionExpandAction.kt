/*
 * A no-argument function object that calls the view model's expandDetails through a bound
 * reference.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

private class ShowDetailsSectionExpandAction(
    private val viewModel: ShowDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        (viewModel::expandDetails)()
    }

}
