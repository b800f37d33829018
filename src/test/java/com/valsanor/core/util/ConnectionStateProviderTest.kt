/*
 * Drives ClientCommonConnectionStateProvider through Robolectric's connectivity shadow and an
 * ApplicationLifecycleRepository, recording each reported hasInternet value in order. Monitoring
 * reports the current state at once, then each network loss or return. It reports the last state
 * again when an activity starts. Stopping monitoring must unregister its network callback.
 */
package com.valsanor.core.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.valsanor.core.await
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** Connectivity as the shared client core is told of it: network changes, and again on foreground. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionStateProviderTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val lifecycle = ApplicationLifecycleRepository()
    private val provider = ClientCommonConnectionStateProvider(application, lifecycle)
    private val connectivity =
        shadowOf(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Test
    fun reportsNetworkLossAndReturnAndRepeatsTheStateOnForeground() {
        val states = mutableListOf<Boolean>()
        provider.startMonitoring { states.add(it.hasInternet) }
        await("the first state") { states == listOf(true) }
        // single() also checks that startMonitoring registered exactly one network callback.
        val callback = connectivity.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)

        callback.onLost(network)
        await("the loss") { states == listOf(true, false) }

        // Starting an activity stands for the app coming to the foreground, so the last state,
        // false, is reported a second time.
        lifecycle.onActivityStarted(Robolectric.buildActivity(Activity::class.java).get())
        await("the state repeated on foreground") { states == listOf(true, false, false) }

        callback.onAvailable(network)
        await("the return") { states.last() }
        assertEquals(listOf(true, false, false, true), states)

        provider.stopMonitoring()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }
}
