/*
 * A function object that takes a tab type and whether that tab is focused, and hands both
 * unchanged to the view model's tabSelected.
 */
package com.valsanor.philo.ui.composable.details

import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import kotlin.Unit

import philo.tilesdomain.PageSectionTypeDetailed

private class ShowDetailsTabSelectedAction(
    private val viewModel: ShowDetailsViewModel
) : (PageSectionTypeDetailed, Boolean) -> Unit {
    override fun invoke(tabTypeDetailed: PageSectionTypeDetailed, isTabFocused: Boolean) {
        viewModel.tabSelected(tabTypeDetailed, isTabFocused)
    }
}
