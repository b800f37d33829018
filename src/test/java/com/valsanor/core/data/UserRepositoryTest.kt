/*
 * Signs in, refreshes the user repository and waits until the user subject has data and the
 * credentials check has finished. It then writes profile-aware data-store values and reads them
 * back two ways: through the repository, and raw from the graph's data store, which checks how the
 * keys are laid out. Sign-out at the end must leave the user subject without data.
 */
package com.valsanor.core.data

import android.app.Application
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in user's profile from the server, and values kept per profile in the data store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val graph = CoreGraph()
    private val userRepository = graph.userRepository

    @Test
    fun refreshLoadsTheProfileAndKeepsDataStoreValuesPerProfile() {
        graph.signIn()
        userRepository.refresh()
        await("the user") { userRepository.userSubject.value!!.hasData() }
        assertTrue(userRepository.isLoggedIn())
        // The flow holds null until the check completes, so the wait is for a non-null value
        // before comparing it to false.
        await("the credentials check") { userRepository.isUserUncredentialedFlow.value != null }
        assertEquals(false, userRepository.isUserUncredentialedFlow.value)

        val profileId = userRepository.userSubject.value!!.profileId
        runBlocking {
            userRepository.incrementPlaybackCount(PLAYBACK_COUNT)
            userRepository.incrementPlaybackCount(PLAYBACK_COUNT)
            userRepository.setProfileAwareDataStorePreference(PROMPT_SHOWN, true)

            assertEquals(2, userRepository.getProfileAwareDataStoreFlo(PLAYBACK_COUNT, 0).first())
            assertEquals(true, userRepository.getProfileAwareDataStoreFlo(PROMPT_SHOWN, false).first())
            val stored = graph.dataStore.data.first().asMap().mapKeys { it.key.name }
            // A profile-aware key is the profile id followed by the given key, so a profile "p1"
            // keeps the count under "p1_push_playback_count".
            assertEquals(2, stored["$profileId$PLAYBACK_COUNT"])
        }

        userRepository.handleSignOut()
        assertTrue(!userRepository.userSubject.value!!.hasData())
    }

    private companion object {
        const val PLAYBACK_COUNT = "_push_playback_count"
        const val PROMPT_SHOWN = "_push_prompt_shown"
    }
}
