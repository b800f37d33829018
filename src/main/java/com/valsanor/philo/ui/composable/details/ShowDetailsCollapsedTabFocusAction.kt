/*
 * Wraps the view model as a one-argument function object, so each tab type passed to it goes
 * unchanged to collapsedTabFocusChange.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.PageSectionTypeDetailed

private class ShowDetailsCollapsedTabFocusAction(
    private val viewModel: ShowDetailsViewModel
) : (PageSectionTypeDetailed) -> Unit {
    override fun invoke(tabTypeDetailed: PageSectionTypeDetailed) {
        viewModel.collapsedTabFocusChange(tabTypeDetailed)
    }
}
