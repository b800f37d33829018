/*
 * A two-argument function object that forwards a tab type and its focus flag, in that order, to
 * tabSelected through a bound reference on the view model.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.PageSectionTypeDetailed

private class ShowDetailsSectionTabSelectedAction(
    private val viewModel: ShowDetailsViewModel
) : (PageSectionTypeDetailed, Boolean) -> Unit {
    override fun invoke(tabTypeDetailed: PageSectionTypeDetailed, isTabFocused: Boolean) {
        viewModel::tabSelected.invoke(tabTypeDetailed, isTabFocused)
    }
}
