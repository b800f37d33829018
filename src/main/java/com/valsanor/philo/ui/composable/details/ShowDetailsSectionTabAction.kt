/*
 * Turns the view model into a one-argument function object; each tab type it receives is passed to
 * tabSelected as its only argument.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.PageSectionTypeDetailed

private class ShowDetailsSectionTabAction(
    private val viewModel: ShowDetailsViewModel
) : (PageSectionTypeDetailed) -> Unit {
    override fun invoke(tabTypeDetailed: PageSectionTypeDetailed) {
        viewModel.tabSelected(tabTypeDetailed)
    }
}
