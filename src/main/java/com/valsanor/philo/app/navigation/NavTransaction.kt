package com.valsanor.philo.app.navigation

import android.app.Activity
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import com.valsanor.philo.app.view.ErrorView

/** One step of the activity's navigation graph, as a nav view model decides it. */
sealed class NavTransaction {
    /** Opens [navId] above the current destination. */
    data class LaunchNavTransaction(
        @IdRes val navId: Int,
        val args: Bundle? = null,
        @AnimRes val animation: Int? = null,
    ) : NavTransaction()

    /** Pops the back stack to before [poppedDestinationId], then opens [navId]. */
    data class PopAndLaunchNavTransaction(
        @IdRes val poppedDestinationId: Int,
        @IdRes val navId: Int,
        val args: Bundle? = null,
    ) : NavTransaction()

    /** Clears the back stack, then opens [navId]. */
    data class PopAllAndLaunchNavTransaction(
        @IdRes val navId: Int,
        val args: Bundle? = null,
        @AnimRes val animation: Int? = null,
    ) : NavTransaction()

    /** Leaves the graph for [activityClass], or for the player when a playback waits. */
    data class ResolveBrowseOrPlayNavTransaction(val activityClass: Class<out Activity>) : NavTransaction()

    /** The app cannot be used where the device is: an error screen of [errorType] ends the graph. */
    data class GeoLocationErrorNavTransaction(val errorType: ErrorView.Type) : NavTransaction()
}
