/*
 * Tests the tile page dispatchers against the StandIn server. standInCore builds a core with a
 * track handler, moves Main onto a single executor thread and turns off MVIKotlin's main-thread
 * assertion. Each test opens dispatchers with `open`, which also records them for destruction in
 * stop, and has their callbacks write the newest UI state into a Latest holder. The tests then
 * poll with awaitLong until a state is READY and check the server's content: page titles, tile
 * group ids, a favorite toggle, an interact track, an open-page event and a group's second page. A
 * last test round-trips entry points through their URL paths.
 */
package com.valsanor.clientcommon.page

import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.valsanor.clientcommon.ClientCommonCore
import com.valsanor.clientcommon.StandIn
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import philo.addTilesModule
import philo.createChannelDetailDispatcher
import philo.createCollectionGroupPageDispatcher
import philo.createCollectionPageDispatcher
import philo.createGuidePageDispatcher
import philo.createHomepageDispatcher
import philo.createPresentationDetailPanelDispatcher
import philo.createSavedPageDispatcher
import philo.createSearchPageDispatcher
import philo.createShowDetailDispatcher
import philo.createTopPageDispatcher
import philo.identity.Identity
import philo.page.IPageDispatcher
import philo.page.PageConfig
import philo.page.ScreenSize
import philo.player.addPlayerModule
import philo.shared.AppConfig
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.ExperimentationConfig
import philo.shared.FormFactor
import philo.shared.LoggingConfig
import philo.shared.NetworkConfig
import philo.shared.SegmentTrack
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.FavoriteState
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PageEventType
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.ScrollTileGroupForward
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiState
import philo.tilesdomain.TilesUiStateStatus
import philo.tilesdomain.TopEntryPoint
import philo.tilesdomain.getPageEntryPointFromUrl
import philo.tilesdomain.toUrlPath

/** A core against the stand-in with the given handlers (StandIn.core() takes none). */
internal fun standInCore(
    networkConfig: NetworkConfig = StandIn.networkConfig,
    track: (SegmentTrack) -> Unit = {},
    identity: (Identity?) -> Unit = {},
): ClientCommonCore {
    // The stand-in is started on first use.
    StandIn.release(StandIn.core())
    // MVIKotlin's main-thread check is turned off because Main below is a plain executor thread,
    // not a looper thread.
    isAssertOnMainThreadEnabled = false
    // Work posted to Dispatchers.Main runs in order on one background thread.
    Dispatchers.setMain(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    // The track and identity handlers are passed through to the core; the unnamed {} in between is
    // left empty.
    return ClientCommonCore(
        AppConfig("Living room", DeviceType.FIRE_TV, DeviceOS.ANDROID_TV, null, null, "AFTMM", "9", FormFactor.TV, "4.2.0", null),
        networkConfig, LoggingConfig(LoggingConfig.LogLevel.INFO), ExperimentationConfig(emptyArray()),
        track, {}, identity,
    )
}

/** Pages wait for the stand-in's display time, which it pushes every 20 seconds. */
internal fun <T : Any> awaitLong(what: String, value: () -> T?): T {
    // Polls every 50 ms for up to 60 s of monotonic time, about 1200 tries, and returns the first
    // non-null value. Callers wrap not-ready values in takeIf, so they read as null.
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
    while (System.nanoTime() < deadline) {
        value()?.let { return it }
        Thread.sleep(50)
    }
    // An AssertionError makes JUnit report the timeout as a test failure.
    throw AssertionError("timed out waiting for $what")
}

class TilePagesTest {
    private lateinit var core: ClientCommonCore
    /**
     * Plain lists are guarded with synchronized on each access, since the callbacks run on the
     * Main executor while the test thread reads.
     */
    private val tracks = mutableListOf<SegmentTrack>()
    private val events = mutableListOf<PageEvent>()
    /**
     * Every dispatcher opened by a test is kept here so stop can destroy it before the core is
     * released.
     */
    private val dispatchers = mutableListOf<IPageDispatcher<*, *>>()
    private val config = PageConfig(ScreenSize(1920, 1080))

    /** The stand-in's log lines before this test's start. */
    private var logged = 0

    @Before
    fun start() {
        logged = com.valsanor.standin.StandIn.log.size
        // Each track event is appended under the list's lock.
        core = standInCore(track = { synchronized(tracks) { tracks += it } })
        // As the app joins it: the player module (shared repositories) before the tiles module.
        addPlayerModule()
        addTilesModule()
    }

    @After
    fun stop() {
        // Dispatchers are destroyed before the core they depend on is released.
        dispatchers.forEach { it.destroy() }
        StandIn.release(core)
    }

    private class Latest<T : Any> { @Volatile var value: T? = null }

    /**
     * Returns only a state whose status is READY; loading states count as not yet there.
     */
    private fun <S : TilePageUiState> Latest<S>.ready(what: String): S =
        awaitLong("$what ready") { value?.takeIf { it.tilesUiStateStatus == TilesUiStateStatus.READY } }

    /**
     * Waits for a READY group state and returns its group ids in order, so callers can compare
     * exact lists.
     */
    private fun Latest<TileGroupsUiState>.groups(what: String): List<String> =
        awaitLong("$what tile groups") { value?.takeIf { it.status == TilesUiStateStatus.READY }?.tileGroups?.map { it.id } }

    /**
     * Returns the same dispatcher, after recording it for stop.
     */
    private fun <D : IPageDispatcher<*, *>> open(d: D): D = d.also { dispatchers += it }

    /**
     * Records each page event under the list's lock.
     */
    private val onEvent = { e: PageEvent -> synchronized(events) { events += e }; Unit }

    /** Each page kind opens from its entry point and renders the stand-in's content. */
    @Test
    fun eachPageKindRendersItsContent() {
        val home = Latest<philo.tilesdomain.HomePageUiState>(); val homeGroups = Latest<TileGroupsUiState>()
        val guide = Latest<philo.tilesdomain.GuidePageUiState>(); val guideGroups = Latest<TileGroupsUiState>()
        val top = Latest<philo.tilesdomain.TopPageUiState>(); val topGroups = Latest<TileGroupsUiState>()
        val saved = Latest<philo.tilesdomain.SavedPageUiState>(); val savedGroups = Latest<TileGroupsUiState>()
        val search = Latest<philo.tilesdomain.SearchPageUiState>(); val searchGroups = Latest<TileGroupsUiState>()
        val show = Latest<philo.tilesdomain.ShowDetailPageUiState>()
        val channel = Latest<philo.tilesdomain.ChannelPageUiState>(); val channelGroups = Latest<TileGroupsUiState>()
        val collection = Latest<philo.tilesdomain.CollectionPageUiState>(); val collectionGroups = Latest<TileGroupsUiState>()
        val group = Latest<philo.tilesdomain.CollectionGroupPageUiState>(); val groupGroups = Latest<TileGroupsUiState>()
        val panel = Latest<philo.tilesdomain.PresentationDetailPanelUiState>()
        // Page errors are ignored here, and fatal ones are rethrown instead of being swallowed.
        val err = { _: philo.tilesdomain.ClientPageDispatcherError -> }
        val fatal = { t: Throwable -> throw t }
        // All ten pages are open at once. Most send the page state and the tile group state to
        // separate callbacks, while show detail and the presentation panel send only the page
        // state.
        open(createHomepageDispatcher(HomeEntryPoint(), config, { home.value = it }, { homeGroups.value = it }, onEvent, err, fatal))
        open(createGuidePageDispatcher(GuideEntryPoint(), config, { guide.value = it }, { guideGroups.value = it }, onEvent, err, fatal))
        open(createTopPageDispatcher(TopEntryPoint(), config, { top.value = it }, { topGroups.value = it }, onEvent, err, fatal))
        open(createSavedPageDispatcher(SavedEntryPoint(), config, { saved.value = it }, { savedGroups.value = it }, onEvent, err, fatal))
        open(createSearchPageDispatcher(SearchEntryPoint("salt"), config, { search.value = it }, { searchGroups.value = it }, onEvent, err, fatal))
        open(createShowDetailDispatcher(ShowDetailEntryPoint(emptyArray(), emptyArray(), emptyArray(), "show-salt-and-fire"), config, { show.value = it }, onEvent, err, fatal))
        open(createChannelDetailDispatcher(ChannelPageEntryPoint("ch-harbor"), config, { channel.value = it }, { channelGroups.value = it }, onEvent, err, fatal))
        open(createCollectionPageDispatcher(TileGroupEntryPoint(tileGroupId = "tg-cozy"), config, { collection.value = it }, { collectionGroups.value = it }, onEvent, err, fatal))
        open(createCollectionGroupPageDispatcher(CollectionGroupPageEntryPoint("cg-weekend"), config, { group.value = it }, { groupGroups.value = it }, onEvent, err, fatal))
        open(createPresentationDetailPanelDispatcher(PresentationDetailEntryPoint("vod-salt-and-fire-1-1", null, null), config, { panel.value = it }, onEvent, err, fatal))

        val hero = home.ready("home").homePageUi?.heroTileGroup
        assertEquals("tg-featured", hero?.id)
        assertTrue(hero!!.tiles.isNotEmpty())
        // containsAll ignores order and any other groups the home page also has.
        assertTrue(homeGroups.groups("home").containsAll(listOf("tg-live", "tg-cozy", "tg-channels")))
        guide.ready("guide")
        assertEquals(listOf("tg-guide"), guideGroups.groups("guide"))
        top.ready("top")
        assertEquals(listOf("tg-top", "tg-movies"), topGroups.groups("top"))
        assertEquals("Saved", saved.ready("saved").savedPageUi?.pageLabel)
        assertTrue(savedGroups.groups("saved").contains("tg-saved-channels"))
        assertEquals("salt", search.ready("search").searchPageUi?.searchTerm)
        // Called only to wait for READY; the next line reads the holder directly, which by then
        // holds a non-null state.
        searchGroups.groups("search")
        assertTrue(searchGroups.value!!.tileGroups!!.any { g -> g.tiles.any { it.showTile?.accessibilityText == "Salt and Fire" } })
        val detail = show.ready("show detail").showDetailUi!!
        assertEquals("Salt and Fire", detail.primaryText)
        assertTrue(detail.pageSections.isNotEmpty())
        assertEquals("Harbor Kitchen", channel.ready("channel").channelPageUi?.channelName)
        assertTrue(channelGroups.groups("channel").isNotEmpty())
        assertEquals("Cozy evenings", collection.ready("collection").collectionPageUi?.title)
        assertEquals(listOf("tg-cozy"), collectionGroups.groups("collection"))
        assertEquals("Weekend picks", group.ready("collection group").collectionGroupPageUi?.title)
        assertEquals(listOf("tg-cozy", "tg-adventure", "tg-movies"), groupGroups.groups("collection group"))
        val presentation = panel.ready("presentation panel").presentationDetailPanelUi!!
        assertEquals("Salt and Fire", presentation.primaryText)
        assertTrue(presentation.playButton != null)
    }

    /** Favoriting a channel from its page shows it favorited once the server confirms; then unfavoriting. */
    @Test
    fun toggleFavoriteOnAChannel() {
        val channel = Latest<philo.tilesdomain.ChannelPageUiState>()
        // Group states are ignored here, and fatal errors are rethrown.
        val page = open(createChannelDetailDispatcher(ChannelPageEntryPoint("ch-summit"), config, { channel.value = it }, {}, onEvent, {}, { throw it }))
        // Waits for the button in the given state that also has a click action, since the test
        // dispatches that action next.
        fun button(state: FavoriteState) = awaitLong("favorite button $state") {
            channel.value?.channelPageUi?.favoriteButton?.takeIf { it.state == state && it.onClickAction != null }
        }
        val unfavorited = button(FavoriteState.UNFAVORITED)
        // the favorite state comes back by subscription
        awaitLong("the favorites' changes subscribed to") {
            // takeIf turns false into null, so polling continues until the subscription appears in
            // the log after this test's start.
            com.valsanor.standin.StandIn.subscribed("onChannelFavoriteChanged", logged).takeIf { it }
        }
        page.dispatchAction(unfavorited.onClickAction!!)
        val favorited = button(FavoriteState.FAVORITED)
        // The favorited button's action carries isFavorite = true.
        assertEquals(true, favorited.onClickAction!!.isFavorite)
        page.dispatchAction(favorited.onClickAction!!)
        button(FavoriteState.UNFAVORITED)
    }

    /** Clicking a tile tracks an interact event for it and opens the tile's page. */
    @Test
    fun tileClickIsTrackedAndOpensThePage() {
        val groups = Latest<TileGroupsUiState>()
        val home = open(createHomepageDispatcher(HomeEntryPoint(), config, {}, { groups.value = it }, onEvent, {}, { throw it }))
        // The first tile of the tg-live group, once the groups have arrived.
        val tile = awaitLong("a live tile") { groups.value?.tileGroups?.firstOrNull { it.id == "tg-live" }?.tiles?.firstOrNull() }
        home.dispatchAction(tile.onNavigationClickAction)
        // The latest interact event; read under the lock because the track handler appends on the
        // Main thread.
        val track = awaitLong("the interact event") { synchronized(tracks) { tracks.lastOrNull { it.event == "interact" } } }
        assertTrue(track.properties.any { it.key == "collectionId" && it.value == "tg-live" })
        val open = awaitLong("the open page event") { synchronized(events) { events.lastOrNull { it.pageEventType == PageEventType.OPEN_PAGE_EVENT } } }
        assertEquals(tile.universalUrl.substringAfter("//").substringAfter('/'), open.openPageEvent!!.urlPath.substringAfter('/'))
    }

    /** Scrolling to the last loaded tile of the top group fetches the group's next page into it. */
    @Test
    fun scrollingAGroupForwardLoadsItsNextTiles() {
        val groups = Latest<TileGroupsUiState>()
        val top = open(createTopPageDispatcher(TopEntryPoint(), config, {}, { groups.value = it }, onEvent, {}, { throw it }))
        // Tiles are compared by universalUrl, which identifies them across states.
        fun tiles() = groups.value?.tileGroups?.firstOrNull { it.id == "tg-top" }?.tiles?.map { it.universalUrl }
        val first = awaitLong("the top group's tiles") { tiles()?.takeIf { it.isNotEmpty() } }
        // The first page must be short of the 12 tiles so a next page exists.
        assertTrue(first.size < 12)
        // Scrolling to the last loaded index, first.size - 1, is what triggers the next fetch.
        top.dispatchAction(ScrollTileGroupForward("tg-top", first.size - 1))
        val all = awaitLong("the top group's next tiles") { tiles()?.takeIf { it.size > first.size } }
        // The tiles loaded first stay as the prefix, and the new ones are appended after them.
        assertEquals(first, all.take(first.size))
        // After the second page the group holds 12 tiles with no repeated URL.
        assertEquals(12, all.distinct().size)
    }

    /** The URL path of a guide, home or collection group page opens that page again. */
    @Test
    fun urlPathsOpenTheirOwnPages() {
        for (page in listOf(GuideEntryPoint(), HomeEntryPoint(), CollectionGroupPageEntryPoint("cg-weekend"))) {
            // Each entry point must compare equal to the one parsed back from its own URL path.
            assertEquals(page, page.toUrlPath().getPageEntryPointFromUrl())
        }
    }
}
