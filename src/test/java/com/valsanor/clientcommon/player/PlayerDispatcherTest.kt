/*
 * Drives a player dispatcher, V1 or V2 by parameter, against the server that StandIn starts,
 * through play, pause, seek and the stream's end. Each handler the tests care about pushes into
 * its own blocking queue, and each test waits on those queues with await. Every dispatcher call
 * goes through onMain, on the single executor thread that class setup also installs as the
 * coroutine Main dispatcher. One core and one registered player id serve all tests, and tearDown
 * destroys the dispatcher and fails the test if any failure was collected.
 */
package com.valsanor.clientcommon.player

import com.valsanor.standin.StandIn
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.valsanor.clientcommon.ClientCommonCore
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.shared.util.BytesHttpResponse
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperationRaw
import com.valsanor.gql.RegisterPlayerV2Mutation
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Parameterized
import philo.player.PlayerConfig
import philo.player.addPlayerModule
import philo.player.createPlayerDispatcher
import philo.player.createPlayerV2Dispatcher
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus
import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.system.actions.SystemPlaybackAction
import philo.player.system.state.SystemPlaybackState
import philo.player.system.state.SystemPlaybackState.SystemPlayerStatus
import philo.shared.AppConfig
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.ExperimentationConfig
import philo.shared.FormFactor
import philo.shared.FullNetworkConfig
import philo.shared.LoggingConfig
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

/**
 * The player dispatcher's job against the stand-in server: a play request reaches a playing
 * state, then pause, seek and the stream's end (which rolls over to the next episode); for the V1
 * and the V2 dispatcher.
 */
@RunWith(Parameterized::class)
class PlayerDispatcherTest(private val v2: Boolean) {
    /**
     * Handlers fill these on the main thread and the test thread drains them; JUnit builds a new
     * instance per test, so every test starts with empty queues.
     */
    private val engineStates = LinkedBlockingQueue<PlayerEngineState>()
    private val systemStates = LinkedBlockingQueue<SystemPlaybackState>()
    private val seekRequests = LinkedBlockingQueue<PlayerEvent.SeekRequest>()
    private val entryPoints = LinkedBlockingQueue<CurrentEntryPoint>()
    /**
     * Takes client errors and fatal exceptions alike, so tearDown fails on either.
     */
    private val failures = LinkedBlockingQueue<Any>()
    private lateinit var dispatchEngine: (PlayerEngineAction) -> Unit
    private lateinit var dispatchSystem: (SystemPlaybackAction) -> Unit
    /**
     * A no-op until start runs, so tearDown still works when start never set a dispatcher.
     */
    private var destroy: () -> Unit = {}

    /**
     * Builds the dispatcher on the main thread for a local-only session of the asset, aimed at the
     * player id from class setup, and keeps its dispatch and destroy functions so tests need not
     * know which version was built.
     */
    private fun start(assetId: String = "vod-salt-and-fire-1-1") = onMain {
        val config = PlayerConfig(false, 0.5, false, PlayerConfig.ManifestType.DASH, true, true, false, false, null, null)
        val entryPoint = PlayerEntryPoint.CreatePlaybackSession(assetId, TargetingMode.LocalOnly(playerId), null, null)
        if (v2) {
            // V2 takes its handlers by position; only the system, engine, entry point, seek
            // request and two failure slots record anything.
            val dispatcher = createPlayerV2Dispatcher(
                config, entryPoint, { systemStates.add(it) }, {}, { engineStates.add(it) }, {}, {}, {}, {}, {}, {}, {},
                null, {}, {}, {}, { entryPoints.add(it) }, { seekRequests.add(it) }, {}, { failures.add(it) }, {}, {},
                null, { failures.add(it) }, null, null,
            )
            dispatchEngine = dispatcher::dispatchPlayerEngineAction
            dispatchSystem = dispatcher::dispatchSystemPlaybackAction
            destroy = dispatcher::destroyPlayer
        } else {
            val dispatcher = createPlayerDispatcher(
                config = config,
                entryPoint = entryPoint,
                systemPlaybackStateHandler = { systemStates.add(it) },
                navigationStateHandler = {},
                playerEngineActiveStateHandler = { engineStates.add(it) },
                playerEngineInactiveStateHandler = {},
                adsOverlayStateHandler = {},
                controlsOverlayStateHandler = {},
                autoPlayOverlayStateHandler = {},
                seekOverlayStateHandler = {},
                seekBarStateHandler = {},
                configOverlayStateHandler = {},
                errorOverlayStateHandler = null,
                errorOverlayDetailedStateHandler = {},
                loadingOverlayStateHandler = {},
                thumbnailStateHandler = {},
                currentEntryPointStateHandler = { entryPoints.add(it) },
                seekRequestEventHandler = { seekRequests.add(it) },
                playbackStateUpdateRequestEventHandler = {},
                playPauseEventHandler = {},
                clientErrorHandler = { failures.add(it) },
                fatalExceptionHandler = { failures.add(it) },
                convivaPlaybackAnalyticsHandler = null,
                convivaAdAnalyticsHandler = null,
            )
            dispatchEngine = dispatcher::dispatchPlayerEngineAction
            dispatchSystem = dispatcher::dispatchSystemPlaybackAction
            destroy = dispatcher::destroyPlayer
        }
    }

    @After
    fun tearDown() {
        // Destroy runs before the check, so failures reported while tearing down also fail the
        // test.
        onMain { destroy() }
        assertTrue("client errors: $failures", failures.isEmpty())
    }

    /** Plays until the engine reports READY and the dispatcher answers PLAYING. */
    private fun playToPlaying(): Pair<PlayerEngineState, SystemPlaybackState> {
        start()
        // The first engine state asking to play; its session id and manifest URL are used below,
        // and the URL doubles as the failure message.
        val engine = await(engineStates) { it.playWhenReady }
        assertTrue(engine.manifestUrl, engine.manifestUrl.endsWith("/manifest.mpd"))
        report(engine, PlayerStatus.READY, positionMs = 0.0, playWhenReady = true)
        // Waits until the engine's READY report, with playWhenReady true, shows up as a PLAYING
        // system state.
        return engine to await(systemStates) { it.systemPlayerStatus == SystemPlayerStatus.PLAYING }
    }

    /**
     * Sends an engine report for the given session with the current wall-clock time, the position,
     * the 6 000 ms duration, the status and playWhenReady, on the main thread.
     */
    private fun report(engine: PlayerEngineState, status: PlayerStatus, positionMs: Double, playWhenReady: Boolean) = onMain {
        dispatchEngine(
            PlaybackStateUpdate(
                engine.sessionId,
                PlaybackState(System.currentTimeMillis().toDouble(), positionMs, DURATION_MS, status, playWhenReady, 1_000_000.0),
            ),
        )
    }

    @Test
    fun playRequestReachesPlaying() {
        val (engine, playing) = playToPlaying()
        assertEquals("vod-salt-and-fire-1-1", playing.assetId)
        assertEquals(DURATION_MS, playing.durationMs, 0.0)
        assertTrue(engine.drmToken.isNotEmpty())
    }

    @Test
    fun pauseStopsPlayWhenReady() {
        val (engine) = playToPlaying()
        // Drops the states seen so far, so the await below sees only states that follow the pause
        // request.
        engineStates.clear()
        onMain { dispatchSystem(SystemPlaybackAction.SetPlayWhenReady(false)) }
        // The engine must be told to stop playing on the same session, not on a new one.
        await(engineStates) { !it.playWhenReady && it.sessionId == engine.sessionId }
        // The engine then confirms READY at 500 ms with playWhenReady false, which must come back
        // as PAUSED.
        report(engine, PlayerStatus.READY, positionMs = 500.0, playWhenReady = false)
        await(systemStates) { it.systemPlayerStatus == SystemPlayerStatus.PAUSED }
    }

    @Test
    fun seekAsksTheEngineForThePosition() {
        playToPlaying()
        // before the episode's ad break (2 s to 4 s), so no ad break is crossed
        onMain { dispatchSystem(SystemPlaybackAction.SeekToPosition(1_000.0)) }
        // Takes the first seek request of any kind and checks that it carries exactly the 1 000 ms
        // asked for.
        assertEquals(1_000.0, await(seekRequests) { true }.positionMs, 0.0)
    }

    @Test
    fun streamEndRollsOverToTheNextEpisode() {
        val (engine) = playToPlaying()
        // the asset and its autoplay list load after the session starts
        Thread.sleep(3_000)
        // STOPPED at a position equal to the 6 000 ms duration is the stream's end; afterwards a
        // new entry point for the next asset and a new playing session are awaited.
        report(engine, PlayerStatus.STOPPED, positionMs = DURATION_MS, playWhenReady = true)
        val next = await(entryPoints) {
            (it.entryPoint as? PlayerEntryPoint.CreatePlaybackSession)?.assetId == "vod-salt-and-fire-1-2"
        }
        assertTrue(next.entryPoint.targetingMode is TargetingMode.LocalOnly)
        await(engineStates) { it.sessionId != engine.sessionId && it.playWhenReady }
    }

    companion object {
        /**
         * Each test runs twice, named v2=false and v2=true, and the constructor receives the
         * value.
         */
        @JvmStatic
        @Parameterized.Parameters(name = "v2={0}")
        fun versions() = listOf(false, true)

        /**
         * The duration sent in every engine report; the stream-end test reports it as the final
         * position.
         */
        private const val DURATION_MS = 6_000.0
        private lateinit var core: ClientCommonCore
        private lateinit var playerId: String

        /**
         * The one thread that onMain and the Main dispatcher share; because it is a daemon, it
         * does not hold the JVM open after the run.
         */
        private val main = Executors.newSingleThreadExecutor { Thread(it, "test-main").apply { isDaemon = true } }

        /** Runs on the main thread: the thread the stores live on. */
        private fun <T> onMain(block: () -> T): T = main.submit<T> { block() }.get(30, TimeUnit.SECONDS)

        /**
         * Polls until an element matches or the deadline passes; elements that fail the match are
         * consumed and lost to later awaits. With 30 s given and 29.9 s spent, the poll waits at
         * most 0.1 s; after the deadline maxOf keeps the wait at 0, and an empty queue ends in the
         * AssertionError.
         */
        private fun <T> await(queue: LinkedBlockingQueue<T>, seconds: Long = 30, match: (T) -> Boolean): T {
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
            while (true) {
                val left = deadline - System.nanoTime()
                val next = queue.poll(maxOf(left, 0), TimeUnit.NANOSECONDS)
                    ?: throw AssertionError("nothing matching within ${seconds}s")
                if (match(next)) return next
            }
        }

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            StandIn.start()
            val hostname = StandIn.HOST
            // The stores run on the executor thread rather than Android's main thread, so the
            // main-thread assertions are turned off.
            isAssertOnMainThreadEnabled = false
            // Coroutines sent to Main now run on the same thread that onMain blocks on.
            Dispatchers.setMain(main.asCoroutineDispatcher())
            core = ClientCommonCore(
                AppConfig("Test TV", DeviceType.ANDROID_TV, DeviceOS.ANDROID_TV, null, null, "test", "12", FormFactor.TV, "1.0.0", null),
                FullNetworkConfig(hostname, "player-test", arrayOf(FullNetworkConfig.Cookie("session", "dev-session-user-1", hostname))),
                LoggingConfig(LoggingConfig.LogLevel.INFO),
                ExperimentationConfig(emptyArray()),
                {}, {}, {},
            )
            addPlayerModule()
            // the player id, read from the raw answer
            playerId = runBlocking {
                // Registers a player through the raw GraphQL call; the cast throws
                // ClassCastException if the answer is not a byte response.
                val raw = ClientCommonCoreKoinContext.koin.get<JsonHttpClient>().executeApolloOperationRaw(
                    RegisterPlayerV2Mutation(
                        true, "TV", "Test TV", "ANDROID_TV", "test", "player-test-device", 0.5, "1.0.0", "12", null,
                    ),
                ) as BytesHttpResponse
                val body = raw.body.decodeToString()
                // Takes the first "id" inside the "player" object that comes before any closing
                // brace, so an id in a nested object is skipped: a body with
                // "player":{"id":"p-1","name":"x"} yields p-1. With no match, checkNotNull throws
                // IllegalStateException carrying the whole body.
                checkNotNull(Regex("\"player\":\\{[^}]*?\"id\":\"([^\"]+)\"").find(body)) { "registering the player failed: $body" }.groupValues[1]
            }
        }

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        @AfterClass
        @JvmStatic
        fun tearDownClass() {
            core.release()
            Dispatchers.resetMain()
        }
    }
}
