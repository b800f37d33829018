package com.valsanor.core.data

import android.app.Application
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.philo.gen.apollo.UserPreferencesQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    private fun serverValue(name: String): String? = runBlocking {
        graph.philoApollo.get().query(UserPreferencesQuery()).execute().data
            ?.preferences?.firstOrNull { it.name == name }?.value
    }

    @Test
    fun updateReachesTheServerAndIsRolledBackWhenRefused() {
        graph.signIn()
        repository.updatePreference(PLAYER_STARTS_AT_LIVE, "true")
        assertTrue(repository.userPreferences!!.playerStartsAtLive())
        await("the server to store it") { serverValue(PLAYER_STARTS_AT_LIVE) == "true" }

        val actions = graph.authInteractor.authActionsObservable.test()
        graph.authInteractor.signOut()
        await("the sign-out") { AuthAction.SignOutAction in actions.values() }
        repository.updatePreference(NOTIFY_ME, "true")
        assertEquals("true", repository.userPreferences!!.getPreference(NOTIFY_ME))
        await("the rollback") { repository.userPreferences!!.getPreference(NOTIFY_ME) == null }
    }

    private companion object {
        const val PLAYER_STARTS_AT_LIVE = "player_starts_at_live"
        const val NOTIFY_ME = "notify_me"
    }
}
