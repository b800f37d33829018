/*
 * Tests UserPreferencesRepository from CoreGraph against the StandIn server. An update made while
 * signed in is applied locally at once and is later read back from the server. An update made
 * after sign-out shows locally and then disappears. fetchUserPreferences suspends until a connect
 * state carrying the hashed session id arrives on the graph's shared flow, then returns the
 * experiment group that the server also holds.
 */
package com.valsanor.core.data

import android.app.Application
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.philo.gen.apollo.UserPreferencesQuery
import com.valsanor.core.util.CookieUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import philo.connect.PhiloConnectUiState
import philo.connect.PhiloConnectUiState.PhiloConnectIconVisibility.NONE
import philo.shared.PhiloConnectSharedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A preference changes at once on the device, reaches the server, and is rolled back if refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesRepositoryTest {
    private val graph = CoreGraph()
    private val repository = graph.userPreferencesRepository

    /**
     * Queries the server on every call and returns null when the response has no data or no
     * preference with that name.
     */
    private fun serverValue(name: String): String? = runBlocking {
        graph.philoApollo.get().query(UserPreferencesQuery()).execute().data
            ?.preferences?.firstOrNull { it.name == name }?.value
    }

    @Test
    fun updateReachesTheServerAndIsRolledBackWhenRefused() {
        graph.signIn()
        repository.updatePreference(PLAYER_STARTS_AT_LIVE, "true")
        // Checked straight after the call, before the server could have answered.
        assertTrue(repository.userPreferences!!.playerStartsAtLive())
        await("the server to store it") { serverValue(PLAYER_STARTS_AT_LIVE) == "true" }

        val actions = graph.authInteractor.authActionsObservable.test()
        graph.authInteractor.signOut()
        await("the sign-out") { AuthAction.SignOutAction in actions.values() }
        repository.updatePreference(NOTIFY_ME, "true")
        assertEquals("true", repository.userPreferences!!.getPreference(NOTIFY_ME))
        // The refused update is undone to no value at all, not to a "false" string.
        await("the rollback") { repository.userPreferences!!.getPreference(NOTIFY_ME) == null }
    }

    @Test
    fun fetchWaitsForTheSessionThenSignsUpForTheExperiments() {
        graph.signIn()
        // Started on IO because it suspends while waiting for a connect state. The half-second
        // sleep gives it time to complete, so a fetch that is not waiting would be caught by the
        // check below.
        val fetched = CoroutineScope(Dispatchers.IO).async { repository.fetchUserPreferences() }
        Thread.sleep(500)
        assertFalse("no connect state has carried the session yet", fetched.isCompleted)
        // a connect state as ClientCommonCoreModule hands it on, with the session
        graph.philoConnectUiStateFlo.tryEmit(
            PhiloConnectUiState(
                PhiloConnectUiState.PlayerPickerListState(emptyArray(), NONE),
                PhiloConnectUiState.PhiloConnectButtonState(PhiloConnectUiState.PlayerPickerIconState.DEFAULT, NONE),
                PhiloConnectUiState.SelfPlayerState(null), PhiloConnectUiState.BackToPlayerButtonState(false), null,
                PhiloConnectSharedState(null, false, null, false, null),
                authToken = CookieUtil.getHashedSessionId(),
            )
        )
        // Twenty seconds, the same limit as await.
        val preferences = runBlocking { withTimeout(20_000) { fetched.await() } }
        // The server assigns the group, so either value is accepted, but the device and the server
        // must hold the same one.
        assertTrue(preferences.getPreference(COLOR_INFO_EXPERIMENT) in setOf("treatment", "control"))
        assertEquals(preferences.getPreference(COLOR_INFO_EXPERIMENT), serverValue(COLOR_INFO_EXPERIMENT))
    }

    private companion object {
        const val COLOR_INFO_EXPERIMENT = "experiment_androidCompatibleColorInfos2024-12-04"
        const val PLAYER_STARTS_AT_LIVE = "player_starts_at_live"
        const val NOTIFY_ME = "notify_me"
    }
}
