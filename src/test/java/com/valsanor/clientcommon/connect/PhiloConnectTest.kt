/*
 * Tests the connect module end to end against the StandIn server. A second player is registered
 * through a GraphQL mutation, then the module is added so this player registers itself, and every
 * UI state the module emits is collected in `states`. Each step, such as listing, targeting and
 * untargeting, is waited for on those states with StandIn.await. The server's own record of this
 * player's target, read back with FetchRemotePlayersQuery, is then checked against it. Fatal
 * exceptions from the module are gathered in `failures` and must be empty at the end.
 */
package com.valsanor.clientcommon.connect

import com.valsanor.clientcommon.ClientCommonCore
import com.valsanor.clientcommon.StandIn
import com.valsanor.clientcommon.shared.kextension.toApolloClient
import com.valsanor.gql.FetchRemotePlayersQuery
import com.valsanor.gql.RegisterPlayerV2Mutation
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import philo.connect.PhiloConnectConfig
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.connect.PhiloConnectUiState.PlayerPickerIconState
import philo.connect.PhiloConnectUiState.PlayerSelectedState
import philo.connect.PhiloConnectUiState.PlayerType
import philo.connect.addPhiloConnectModule
import philo.connect.getPhiloConnectDispatcher

class PhiloConnectTest {
    private lateinit var core: ClientCommonCore
    /**
     * The module's handlers can append from another thread than the test reads on, so a
     * copy-on-write list lets the test call last() without locking.
     */
    private val states = CopyOnWriteArrayList<PhiloConnectUiState>()
    private val failures = CopyOnWriteArrayList<Throwable>()

    /** The stand-in's log lines before this test's start. */
    private var logged = 0

    @Before
    fun start() {
        // Read before the core is built, so later `subscribed(..., logged)` checks only match
        // subscriptions opened during this test, not ones left in the log by earlier tests in the
        // same JVM.
        logged = com.valsanor.standin.StandIn.log.size
        core = StandIn.core()
    }

    /**
     * Blocks until the module is added on Main; the random uuid makes each run register as a new
     * player.
     */
    private fun addModule() = runBlocking(Dispatchers.Main) {
        addPhiloConnectModule(
            config = PhiloConnectConfig(
                uuid = "tv-" + UUID.randomUUID(), captionsEnabled = false, volume = 1.0,
                playerProperties = emptyArray(), isMiniPlayerSupported = false,
            ),
            philoConnectStateHandler = { states += it },
            launchDiscoveredPlayerEventHandler = {},
            playerEntryPointEventHandler = {},
            syntheticPlayerClickedEventHandler = {},
            fatalExceptionHandler = { failures += it },
        )
    }

    @After
    fun stop() = StandIn.release(core)

    /**
     * Dispatched on Main and awaited, as the UI would send it.
     */
    private fun click(player: PhiloConnectUiState.UIPlayer) = runBlocking(Dispatchers.Main) {
        getPhiloConnectDispatcher().dispatchAction(PhiloConnectUiAction.PlayerClickedUiAction(player))
    }

    /**
     * Null until a REMOTE player with that title appears; states.last() needs at least one state,
     * which the earlier wait for this player's id guarantees.
     */
    private fun remote(name: String) = states.last().playerPickerListState.players
        .firstOrNull { it.playerType == PlayerType.REMOTE && it.title == name }

    /** This player registers, lists the user's other player, targets it and untargets it. */
    @Test
    fun registerListTargetAndUntarget() {
        // A separate client acting as the user's other device; it registers before the module
        // starts, so that player already exists when this one lists players.
        val apollo = StandIn.networkConfig.toApolloClient()
        val phone = runBlocking {
            apollo.mutation(
                RegisterPlayerV2Mutation(
                    captionsEnabled = false, deviceIcon = "PHONE", deviceName = "Phone " + UUID.randomUUID(),
                    deviceType = "ANDROID", deviceModel = "Pixel", deviceIdent = "phone-" + UUID.randomUUID(),
                    volume = 1.0, applicationVersion = "4.2.0", osVersion = null, properties = null,
                )
            ).execute().dataOrThrow().registerPlayerV2.player
        }
        addModule()
        // The module has registered once its own player id shows up in the latest state.
        val selfId = StandIn.await("this player registered") { states.lastOrNull()?.selfPlayerState?.playerId }
        // Asks the server which player this one targets; single() throws if this player is missing
        // from the active players or listed twice.
        fun selfTarget() = runBlocking { apollo.query(FetchRemotePlayersQuery()).execute().dataOrThrow() }
            .user.activePlayers.filterNotNull().single { it.id == selfId }.targetPlayerId

        val listed = StandIn.await("the other player listed") { remote(phone.deviceName) }
        // Waits for the onPlayerChanged subscription before clicking, so a change pushed after the
        // click is not missed; takeIf turns false into null.
        StandIn.await("the player subscription connected") {
            com.valsanor.standin.StandIn.subscribed("onPlayerChanged", logged).takeIf { it }
        }
        click(listed)
        // Targeted only when the list marks the phone SELECTED and the picker button shows
        // SENDER_CONNECTED together.
        StandIn.await("the other player targeted") {
            states.last().takeIf {
                remote(phone.deviceName)?.selectedState == PlayerSelectedState.SELECTED &&
                    it.buttonState.iconState == PlayerPickerIconState.SENDER_CONNECTED
            }
        }
        assertEquals(phone.id, selfTarget())

        // Looked up again because `listed` is from an older state; clicking the targeted player a
        // second time untargets it.
        click(remote(phone.deviceName)!!)
        StandIn.await("the other player untargeted") {
            states.last().takeIf {
                // After untargeting, selection falls back to this player's own SELF entry and the
                // button returns to DEFAULT.
                it.playerPickerListState.players.single { p -> p.playerType == PlayerType.SELF }.selectedState ==
                    PlayerSelectedState.SELECTED && it.buttonState.iconState == PlayerPickerIconState.DEFAULT
            }
        }
        assertNull(selfTarget())
        apollo.close()
        // The collected failures become the assertion message if any occurred.
        assertTrue(failures.toString(), failures.isEmpty())
    }
}
