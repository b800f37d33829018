/*
 * Runs three scenarios against a full ClientCommonCore from standInCore: identity reporting after
 * a request answers 401, preference loading for a player id, and global navigation state following
 * connectivity. Each test waits with awaitLong for a value the core publishes from its own
 * threads. Each test releases the core in a finally block, so the main dispatcher is reset even
 * when an assertion fails.
 */
package com.valsanor.clientcommon

import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.page.awaitLong
import com.valsanor.clientcommon.page.standInCore
import com.valsanor.clientcommon.preferences.repository.PreferencesRepository
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.AssignExperimentMutation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import philo.globalnavigation.GlobalNavigationBlockingModal
import philo.globalnavigation.GlobalNavigationState
import philo.globalnavigation.addGlobalNavigationModule
import philo.identity.Identity
import philo.preferences.updatePlayerId
import philo.shared.FullNetworkConfig

class CoreJobsTest {

    /** The core reports the user authorized, and unauthorized once a request answers 401. */
    @Test
    fun identityTurnsUnauthorizedOnA401() {
        val identities = mutableListOf<Identity?>()
        // The session cookie value differs from the one in StandIn.networkConfig, so the server
        // answers 401.
        val signedOut = FullNetworkConfig("localhost", "clientcommon-test", arrayOf(FullNetworkConfig.Cookie("session", "expired", "localhost")))
        // The identity handler can be called from other threads, so the list is touched only under
        // its own lock.
        val core = standInCore(networkConfig = signedOut, identity = { synchronized(identities) { identities += it } })
        try {
            awaitLong("unauthorized") { synchronized(identities) { identities.lastOrNull()?.takeIf { !it.isAuthorized } } }
            // The core first reports the user authorized and turns unauthorized only after the
            // failed request.
            assertEquals(Identity(isAuthorized = true), identities.first())
        } finally {
            StandIn.release(core)
        }
    }

    /** Giving the player id loads that player's preferences from the server. */
    @Test
    fun preferencesLoadForThePlayerId() {
        val core = standInCore()
        try {
            val koin = ClientCommonCoreKoinContext.koin
            val assigned = runBlocking {
                // dataOrThrow throws if the mutation returned errors, so the test fails here
                // rather than waiting on preferences.
                koin.get<JsonHttpClient>().executeApolloOperation(AssignExperimentMutation("tiles-test")).dataOrThrow()
            }
            updatePlayerId("player-tiles-test")
            val preferences = runBlocking {
                withTimeout(20_000) {
                    // Waits up to 20 seconds for a preferences emission that includes the assigned
                    // experiment; first skips earlier emissions without it.
                    koin.get<PreferencesRepository>().philoPreferencesFlow()
                        .first { p -> p.preferences.any { it.name == "experiment_tiles-test" } }
                }
            }
            val value = preferences.preferences.single { it.name == "experiment_tiles-test" }.value
            // The loaded value must be one of those the mutation assigned.
            assertTrue(assigned.assignExperiment.preferences.any { it.value == value })
        } finally {
            StandIn.release(core)
        }
    }

    /** A subscribed user has no paywall; losing connectivity blocks navigation until it returns. */
    @Test
    fun globalNavigationFollowsPaywallAndConnectivity() {
        val core = standInCore()
        try {
            var state: GlobalNavigationState? = null
            // The handler writes state from the core's threads, and the waits below read it by
            // polling.
            addGlobalNavigationModule({ state = it })
            val initial = awaitLong("the navigation state") { state }
            assertEquals(false, initial.isPaywallActive)
            assertNull(initial.blockingModal)
            val connectivity = ClientCommonCoreKoinContext.koin.get<ConnectivityStateRepository>()
            // Going offline must raise the connectivity modal, and coming back online must clear
            // it.
            connectivity.updateConnectionState(false)
            awaitLong("the connectivity modal") { state?.takeIf { it.blockingModal == GlobalNavigationBlockingModal.CONNECTIVITY } }
            connectivity.updateConnectionState(true)
            awaitLong("the modal gone") { state?.takeIf { it.blockingModal == null } }
        } finally {
            StandIn.release(core)
        }
    }
}
