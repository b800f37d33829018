/*
 * Wraps a back action as a focus-requester supplier that runs it, then returns null.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.ui.focus.FocusRequester

internal class BackHandlerRequester(private val backHandler: () -> Unit): () -> FocusRequester? {
    override fun invoke(): FocusRequester? {
        backHandler()
        return null
    }
}
