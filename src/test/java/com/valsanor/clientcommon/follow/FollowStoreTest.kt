/*
 * Tests FollowStore against the StandIn server. followStore builds a store for a show from the
 * Koin graph through FollowStoreFactory, and the tests send ToggleActiveShowFollow intents on
 * Main. They then wait for activeFollowState to move UNFOLLOWED → RECENTLY_FOLLOWED → FOLLOWED
 * once RECENCY_DURATION_MS passes, and back again. Two stores on one show check that a follow made
 * through one reaches the other by subscription. FollowRepository.hasFollow confirms the server's
 * record, and the second test checks that switching the shared ActiveShowRepositoryImpl to another
 * show during the recency window leaves that show unfollowed.
 */
package com.valsanor.clientcommon.follow

import com.valsanor.clientcommon.ClientCommonCore
import com.valsanor.clientcommon.StandIn
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.follow.repository.ActiveShowRepositoryImpl
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import com.valsanor.clientcommon.follow.store.FollowStoreFactory
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.qualifier.qualifier
import philo.addTilesModule

class FollowStoreTest {
    private lateinit var core: ClientCommonCore

    /** The stand-in's log lines before this test's start. */
    private var logged = 0

    @Before
    fun start() {
        // Taken before the core starts, so the subscription checks only count this test's log
        // lines.
        logged = com.valsanor.standin.StandIn.log.size
        core = StandIn.core()
        addTilesModule()
    }

    @After
    fun stop() = StandIn.release(core)

    /** A follow store for one show, built as a page dispatcher builds it. */
    private fun followStore(showId: String, shows: ActiveShowRepositoryImpl = ActiveShowRepositoryImpl()): FollowStore = runBlocking(Dispatchers.Main) {
        val koin = ClientCommonCoreKoinContext.koin
        // Arguments are positional and each untyped koin.get() is resolved by the parameter's
        // type. The show repository gets its show id before create(), and the MAIN and IO
        // qualifiers tell apart two coroutine contexts of the same type.
        FollowStoreFactory(
            koin.get(),
            koin.get(),
            shows.apply { updateShowId(showId) },
            koin.get(),
            koin.get(CoroutineContextQualifier.MAIN.qualifier),
            koin.get(CoroutineContextQualifier.IO.qualifier),
            koin.get<ApplicationCache>(),
        ).create()
    }

    /** Saving a show on one device shows it saved there and, pushed by subscription, on another; then unsaving. */
    @Test
    fun followAndUnfollowAShow() {
        val show = "show-paper-lanterns"
        // Two stores on the same show, one acting on "here" and one only observing "there".
        val here = followStore(show)
        val there = followStore(show)
        val repository: FollowRepository = ClientCommonCoreKoinContext.koin.get()
        // The first settled state is UNFOLLOWED, which also requires the show to start unfollowed
        // at the server.
        StandIn.await("the show's follow state") { there.state.activeFollowState.takeIf { it == FollowState.UNFOLLOWED } }
        // the created and the deleted follows subscribed to (the stores share them)
        StandIn.await("the follow subscriptions connected") {
            // Both subscriptions must be open before the toggle, or the push to "there" could be
            // missed; takeIf turns false into null so await keeps polling.
            listOf("onShowFollowCreated", "onShowFollowDeleted").all { com.valsanor.standin.StandIn.subscribed(it, logged) }.takeIf { it }
        }

        runBlocking(Dispatchers.Main) { here.accept(FollowStore.Intent.ToggleActiveShowFollow) }
        StandIn.await("the show followed here") { here.state.activeFollowState.takeIf { it == FollowState.RECENTLY_FOLLOWED } }
        // "there" never receives an intent, so this state can only come from the subscription.
        StandIn.await("the follow pushed there") { there.state.activeFollowState.takeIf { it == FollowState.RECENTLY_FOLLOWED } }
        assertEquals(true, runBlocking { repository.hasFollow(show) })
        // RECENTLY_FOLLOWED becomes FOLLOWED only after the factory's recency window elapses.
        StandIn.await("the recency window to end") { here.state.activeFollowState.takeIf { it == FollowState.FOLLOWED } }

        // Toggling a followed show unfollows it.
        runBlocking(Dispatchers.Main) { here.accept(FollowStore.Intent.ToggleActiveShowFollow) }
        StandIn.await("the show unfollowed there") { there.state.activeFollowState.takeIf { it == FollowState.UNFOLLOWED } }
        StandIn.await("the show unfollowed here") { here.state.activeFollowState.takeIf { it == FollowState.UNFOLLOWED } }
        assertEquals(false, runBlocking { repository.hasFollow(show) })
        // Disposed on Main, the thread they were created and driven on.
        runBlocking(Dispatchers.Main) { here.dispose(); there.dispose() }
    }

    /** Opening another show while the one before is recently followed keeps the new show unfollowed. */
    @Test
    fun anotherShowOpenedInTheRecencyWindowStaysUnfollowed() {
        // Kept by the test so it can switch the active show under the running store.
        val shows = ActiveShowRepositoryImpl()
        val store = followStore("show-tide-tables", shows)
        StandIn.await("the show's follow state") { store.state.activeFollowState.takeIf { it == FollowState.UNFOLLOWED } }
        StandIn.await("the follow subscriptions connected") {
            listOf("onShowFollowCreated", "onShowFollowDeleted").all { com.valsanor.standin.StandIn.subscribed(it, logged) }.takeIf { it }
        }
        runBlocking(Dispatchers.Main) { store.accept(FollowStore.Intent.ToggleActiveShowFollow) }
        StandIn.await("the show followed") { store.state.activeFollowState.takeIf { it == FollowState.RECENTLY_FOLLOWED } }

        // Switched while the first show is still RECENTLY_FOLLOWED.
        shows.updateShowId("show-base-camp")
        StandIn.await("the other show's follow state") {
            store.state.takeIf { it.activeShowId == "show-base-camp" && it.activeFollowState == FollowState.UNFOLLOWED }
        }
        // Sleeps one second past the recency window, so any timer left from the first show has
        // fired; the new show must still read UNFOLLOWED.
        Thread.sleep(FollowStoreFactory.RECENCY_DURATION_MS + 1_000)
        assertEquals(FollowState.UNFOLLOWED, store.state.activeFollowState)
        // Removes the follow left on the first show, so a later run starts from UNFOLLOWED.
        runBlocking { ClientCommonCoreKoinContext.koin.get<FollowRepository>().deleteFollow("show-tide-tables") }
        runBlocking(Dispatchers.Main) { store.dispose() }
    }
}
