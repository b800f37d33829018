/*
 * Runs the enhanced player end to end on a core from StandIn. The enhanced module is added with a
 * connect handler and a navigation handler, and the play request goes in as a connect action. Once
 * the connect side asks for a player, the test supplies a player handler and drives the engine to
 * PLAYING. Handlers append to lists that the test thread reads, every dispatcher call runs on the
 * Main dispatcher, and the core is released in finally whatever the outcome.
 */
package com.valsanor.clientcommon.player

import com.valsanor.clientcommon.StandIn
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import philo.connect.PhiloConnectConfig
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.globalnavigation.GlobalNavigationState
import philo.player.PlayerConfig
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus
import philo.player.engine.state.PlayerEngineState
import philo.player.enhanced.PhiloConnectHandler
import philo.player.enhanced.PlayerHandler
import philo.player.enhanced.addPlayerEnhancedModule
import philo.player.enhanced.getPlayerEnhancedDispatcher
import philo.player.system.state.SystemPlaybackState
import philo.player.system.state.SystemPlaybackState.SystemPlayerStatus

/** The enhanced player joins the connect, global navigation and player modules as the app adds them. */
class PlayerEnhancedTest {

    /** Connect and navigation states reach the app's handlers; a play request opens a player that reaches PLAYING. */
    @Test
    fun playRequestReachesPlayingThroughTheEnhancedDispatcher() {
        // Copy-on-write lists, because handlers append on Main while the test thread reads them.
        val connect = CopyOnWriteArrayList<PhiloConnectUiState>()
        val navigation = CopyOnWriteArrayList<GlobalNavigationState>()
        val engine = CopyOnWriteArrayList<PlayerEngineState>()
        val system = CopyOnWriteArrayList<SystemPlaybackState>()
        val failures = CopyOnWriteArrayList<Any>()
        val playerAsked = AtomicBoolean()
        val core = StandIn.core()
        // Blocks the test thread until the block has run on the Main dispatcher, and returns its
        // value.
        fun <T> onMain(block: () -> T): T = runBlocking(Dispatchers.Main) { block() }
        try {
            val dispatcher = onMain {
                // A fresh UUID makes the connect config differ on every run; the handler's last
                // callback sets playerAsked, which the test reads as the request to create a
                // player.
                addPlayerEnhancedModule(
                    PhiloConnectHandler(
                        PhiloConnectConfig("tv-" + UUID.randomUUID(), false, 1.0, emptyArray(), false),
                        { connect += it }, {}, {}, { failures += it }, { playerAsked.set(true) },
                    ),
                    { navigation += it },
                )
                getPlayerEnhancedDispatcher()
            }
            StandIn.await("this player registered") { connect.lastOrNull()?.selfPlayerState?.playerId }
            // isPaywallActive == false passes over states where it is null as well as true.
            StandIn.await("the navigation state") { navigation.lastOrNull()?.takeIf { it.isPaywallActive == false } }
            onMain { dispatcher.dispatchPhiloConnectAction(PhiloConnectUiAction.PlaybackRequestedUiAction("vod-salt-and-fire-1-1", null, null)) }
            // takeIf turns false into null, so this yields a value only once the flag is set.
            StandIn.await("the player asked for") { playerAsked.get().takeIf { it } }
            val controls = onMain {
                // The player handler is supplied only after the connect side asked for it; the
                // controls returned take the engine actions.
                dispatcher.onReadyToCreatePlayer(
                    PlayerHandler(
                        PlayerConfig(false, 0.5, false, PlayerConfig.ManifestType.DASH, true, true, false, false, null, null),
                        { system += it }, {}, { engine += it }, {}, {}, {}, {}, {}, {}, {}, null, {}, {}, {}, {}, {}, {}, {},
                        { failures += it }, { failures += it }, {},
                    ),
                )
            }
            // Its session id ties the READY report below to the session the engine was asked to
            // play.
            val active = StandIn.await("the engine asked to play") { engine.lastOrNull { it.playWhenReady } }
            onMain {
                controls.dispatchPlayerEngineAction(
                    PlaybackStateUpdate(active.sessionId, PlaybackState(System.currentTimeMillis().toDouble(), 0.0, 6_000.0, PlayerStatus.READY, true, 1_000_000.0)),
                )
            }
            val playing = StandIn.await("playing") { system.lastOrNull { it.systemPlayerStatus == SystemPlayerStatus.PLAYING } }
            assertEquals("vod-salt-and-fire-1-1", playing.assetId)
            // Covers both client errors and fatal exceptions collected along the way.
            assertTrue(failures.toString(), failures.isEmpty())
        } finally {
            StandIn.release(core)
        }
    }
}
