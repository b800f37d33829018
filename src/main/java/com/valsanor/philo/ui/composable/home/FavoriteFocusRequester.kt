/*
 * Focus callback that runs the supplied back handler, then returns null instead of a
 * FocusRequester.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.ui.focus.FocusRequester

internal class FavoriteFocusRequester(
    private val backHandler: () -> Unit
) : () -> FocusRequester? {
    override fun invoke(): FocusRequester? {
        backHandler()
        return null
    }
}
