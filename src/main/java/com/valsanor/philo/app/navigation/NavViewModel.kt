package com.valsanor.philo.app.navigation

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.valsanor.core.nav.NavDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Turns the destinations of a navigation state into the [NavTransaction]s an activity carries out
 * on its navigation graph.
 */
abstract class NavViewModel<T : NavDestination>(application: Application) : AndroidViewModel(application) {
    abstract fun getNavStateFlow(): StateFlow<T>

    abstract fun handleNavDestination(context: Context, navDestination: NavDestination): NavTransaction

    /** The transaction of each destination the state takes, starting with the current one. */
    fun navTransactions(context: Context): Flow<NavTransaction> =
        getNavStateFlow().map { handleNavDestination(context, it) }
}
