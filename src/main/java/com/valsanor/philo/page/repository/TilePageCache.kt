/*
 * Turns the server's page, group and tile queries into the app's TilePage and TileGroup models.
 * Pages and each page's scroll and focus state are kept in two maps by key until sign-out. Each
 * fetch runs one query, then fetchNodes loads the shows and channels its tiles name in one batch.
 * A Nodes snapshot of those, plus the display time, then builds every Presentation. Fetching never
 * stores a page; the caller does that with putPage. Paging a row uses its cursors and returns a
 * new group with tiles appended or prepended.
 */
package com.valsanor.philo.page.repository

import android.net.Uri
import com.apollographql.apollo.api.Optional
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.Channel
import com.valsanor.core.data.apollo.CollectionGroup
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.Show
import com.valsanor.core.data.apollo.Tile
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.data.repository.ChannelRepository
import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.data.repository.DisplayTimeRepository
import com.valsanor.core.data.repository.ShowRepository
import com.valsanor.core.page.interactor.AsyncStatus
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.gen.apollo.PageQuery
import com.valsanor.philo.gen.apollo.TileGroupQuery
import com.valsanor.philo.gen.apollo.TilesQuery
import com.valsanor.philo.gen.apollo.fragment.PageLinkFragment
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.fragment.TileGroupFragment
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.ProductRuleType
import java.text.DateFormat
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Tile pages as the server sends them, made into the app's pages: each tile becomes a
 * [Presentation] carrying the state of its show and channel (saved, favorite, notify-me, logos).
 * The pages fetched last, and the scroll and focus state of each page, are kept by page key until
 * sign-out.
 */
@Singleton
class TilePageCache @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
    private val showRepository: ShowRepository,
    private val channelRepository: ChannelRepository,
    private val displayTimeRepository: DisplayTimeRepository,
) : ClearableRepository {

    /**
     * Concurrent maps, so calls from different threads need no lock. An entry stays until the
     * caller replaces it or sign-out clears the map; there is no expiry or size limit.
     */
    private val pages = ConcurrentHashMap<String, TilePage>()
    private val scrollAndFocusStates = ConcurrentHashMap<String, ScrollAndFocusState>()

    fun getCachedPage(key: String): TilePage? = pages[key]

    fun putPage(key: String, page: TilePage) {
        pages[key] = page
    }

    /**
     * Creates an empty state the first time a key is asked for. Later calls return that same
     * mutable object, so changes to it persist while the cache lives.
     */
    fun getScrollAndFocusState(key: String): ScrollAndFocusState =
        scrollAndFocusStates.getOrPut(key) { ScrollAndFocusState() }

    /** The page [pageLink] names, with its groups and their first tiles. */
    suspend fun fetchPage(pageLink: PageLink): TilePage {
        // dataOrThrow throws when the response has no data, so a failed query reaches the caller
        // instead of producing a partial page. Link fields that are null are left out of the query
        // rather than sent.
        val page = apolloClientContextProvider.get().query(
            PageQuery(
                pageType = pageLink.type,
                typeId = Optional.presentIfNotNull(pageLink.typeId),
                filterId = Optional.presentIfNotNull(pageLink.filterId),
                filter = Optional.presentIfNotNull(pageLink.filter),
                sorterId = Optional.presentIfNotNull(pageLink.sorterId),
                firstGroups = Optional.present(FIRST_GROUPS),
                initialTiles = INITIAL_TILES,
                includeTileDescription = true,
            )
        ).execute().dataOrThrow().page

        // Null edges and nodes are dropped, so missing groups give fewer rows instead of a
        // failure.
        val groups = page.groups.edges.orEmpty().mapNotNull { it?.node?.tileGroupFragment }
        // The header tile, if there is one, joins the row tiles so its show and channel are
        // fetched in the same batch.
        val tiles = groups.flatMap { group -> group.tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile } } +
            listOfNotNull(page.tile?.presentationTile)
        // Group channel ids are added so guide rows can show their channel's name and logos.
        val nodes = fetchNodes(tiles, groups.mapNotNull { it.channel?.channelId })
        val filters = page.filters.map { Presentation.Filter(it.id, it.title, it.selected) }
        // The header prefers the detailed tile's description and falls back to the tile's own. It
        // also carries the page filters as Presentation filters.
        val header = page.tile?.let { tile ->
            nodes.presentation(tile.presentationTile, page.fastDVRAccess).copy(
                longDescription = tile.presentationTileDetails.longDescription,
                description = tile.presentationTileDetails.description ?: tile.presentationTile.description,
                filters = filters,
            )
        }
        // Rows keep the server's order of groups. Filters and sorters each map an option's id,
        // title and selected flag.
        return TilePage(
            pageLink = pageLink,
            title = page.title,
            rows = groups.map { nodes.tileGroup(it, page.fastDVRAccess) },
            headerPresentation = header,
            filters = page.filters.map { TilePage.Option(it.id, it.title, it.selected) },
            sorters = page.sorters.map { TilePage.Option(it.id, it.title, it.selected) },
            fastDVRAccess = page.fastDVRAccess,
        )
    }

    /** The tile group [tileGroupId], with its first tiles. */
    suspend fun fetchTileGroup(tileGroupId: String, fastDVRAccess: FastDVRAccessType?): TileGroup? {
        // Returns null when the node is absent or is not a tile group. The group loads with the
        // same first tile count as groups in a page.
        val group = apolloClientContextProvider.get()
            .query(TileGroupQuery(tileGroupId, INITIAL_TILES, true))
            .execute().dataOrThrow().node?.tileGroupFragment ?: return null
        val tiles = group.tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }
        return fetchNodes(tiles, listOfNotNull(group.channel?.channelId)).tileGroup(group, fastDVRAccess)
    }

    /** The group with the next page of its tiles added after the loaded ones. */
    suspend fun fetchNextTiles(tileGroup: TileGroup, fastDVRAccess: FastDVRAccessType?): TileGroup {
        // Asks for PAGE_TILES tiles after the group's end cursor. A null end cursor is left out of
        // the query.
        val tiles = apolloClientContextProvider.get().query(
            TilesQuery(
                endCursor = Optional.presentIfNotNull(tileGroup.endCursor),
                first = Optional.present(PAGE_TILES),
                includeTileDescription = true,
            )
        ).execute().dataOrThrow().tiles
        // Only the new tiles' shows and channels are fetched; no extra channel ids are added.
        val presentations = fetchNodes(tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }, emptyList())
            .presentations(tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }, fastDVRAccess)
        val info = tiles.pageInfo.paginationPageInfoFragment
        // Builds a new group and leaves the given one unchanged. The end cursor and hasNextPage
        // come from the new page, while the start cursor and hasPreviousPage are kept.
        return tileGroup.copy(
            tiles = tileGroup.tiles + presentations,
            endCursor = info.endCursor,
            hasNextPage = info.hasNextPage,
        )
    }

    /** The group with the page of tiles before the loaded ones added in front of them. */
    suspend fun fetchPreviousTiles(tileGroup: TileGroup, fastDVRAccess: FastDVRAccessType?): TileGroup {
        // Mirrors fetchNextTiles, but takes the last PAGE_TILES tiles before the group's start
        // cursor.
        val tiles = apolloClientContextProvider.get().query(
            TilesQuery(
                startCursor = Optional.presentIfNotNull(tileGroup.startCursor),
                last = Optional.present(PAGE_TILES),
                includeTileDescription = true,
            )
        ).execute().dataOrThrow().tiles
        val presentations = fetchNodes(tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }, emptyList())
            .presentations(tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }, fastDVRAccess)
        val info = tiles.pageInfo.paginationPageInfoFragment
        // initialIndex shifts by the number of tiles put in front, so it still points at the same
        // tile. With initialIndex 3 and 20 tiles added, it becomes 23.
        return tileGroup.copy(
            tiles = presentations + tileGroup.tiles,
            startCursor = info.startCursor,
            hasPreviousPage = info.hasPreviousPage,
            initialIndex = tileGroup.initialIndex + presentations.size,
        )
    }

    /** The presentation with the held state of its show and channel. */
    fun withNodeState(presentation: Presentation): Presentation {
        // Uses only what the repositories already hold for this show and channel. Where either is
        // absent, the presentation's own values stay.
        val show = presentation.showId?.let(showRepository::get)
        val channel = presentation.channelId?.let(channelRepository::get)
        // As in presentation(), favoriteState comes from the channel only when the tile has no
        // show. So a show tile never gets a favorite toggle from its channel.
        return presentation.copy(
            followState = show?.let { AsyncStatus.Idle(it.hasFollow) } ?: presentation.followState,
            notifyMeState = show?.let { AsyncStatus.Idle(it.hasNotification) } ?: presentation.notifyMeState,
            favoriteState = channel?.takeIf { presentation.showId == null }?.let { AsyncStatus.Idle(it.isFavorite) }
                ?: presentation.favoriteState,
            isFavorite = channel?.isFavorite ?: presentation.isFavorite,
        )
    }

    /**
     * Empties both maps. ScrollAndFocusState objects already handed out keep their contents, but a
     * later lookup creates a new one.
     */
    override fun handleSignOut() {
        pages.clear()
        scrollAndFocusStates.clear()
    }

    /** The shows and channels of [tiles] (and the [channelIds] of guide rows), from their repositories. */
    private suspend fun fetchNodes(tiles: List<PresentationTile>, channelIds: List<String>): Nodes {
        // Each repository fetch is caught on its own, and a failure only logs and yields an empty
        // map. The page still builds, with the affected show or channel fields falling back to
        // defaults.
        val shows = runCatching { showRepository.fetch(tiles.mapNotNull { it.show?.showId }) }
            .onFailure { Log.w(TAG, "shows unavailable", it) }.getOrDefault(emptyMap())
        val channels = runCatching { channelRepository.fetch(tiles.mapNotNull { it.channel?.channelId } + channelIds) }
            .onFailure { Log.w(TAG, "channels unavailable", it) }.getOrDefault(emptyMap())
        // The display time is read once per fetch, so every tile in one result measures live
        // progress against the same moment.
        return Nodes(shows, channels, displayTimeRepository.getDisplayTime())
    }

    /**
     * An immutable snapshot of one fetch's shows, channels and display time. It is not an inner
     * class, so it holds no reference to the cache.
     */
    private class Nodes(val shows: Map<String, Show>, val channels: Map<String, Channel>, val displayTime: Long) {

        fun tileGroup(group: TileGroupFragment, fastDVRAccess: FastDVRAccessType?): TileGroup {
            val info = group.tiles.pageInfo.paginationPageInfoFragment
            val tiles = presentations(group.tiles.edges.orEmpty().mapNotNull { it?.node?.presentationTile }, fastDVRAccess)
            // The type is matched by enum name against the server's raw value, and an unknown
            // value becomes $UNKNOWN instead of failing. initialIndex is clamped to the loaded
            // tiles: a server index of 25 with 20 tiles gives 19, and with no tiles it gives 0.
            return TileGroup(
                id = group.id,
                type = TilePageRow.Type.entries.firstOrNull { it.name == group.type.rawValue } ?: TilePageRow.Type.`$UNKNOWN`,
                layout = group.layout,
                behaviors = group.behaviors,
                title = group.title,
                iconUrl = group.iconURL?.let(Uri::parse),
                headerTitle = group.header?.title,
                headerIconUrl = group.header?.iconURL?.let(Uri::parse),
                pageLink = group.link?.pageLinkFragment?.toPageLink(),
                channelId = group.channel?.channelId,
                tiles = tiles,
                totalConnectionCount = group.tiles.summary.totalCount,
                initialIndex = group.tiles.summary.initialRelativeIndex.coerceIn(0, maxOf(0, tiles.size - 1)),
                startCursor = info.startCursor,
                endCursor = info.endCursor,
                hasPreviousPage = info.hasPreviousPage,
                hasNextPage = info.hasNextPage,
                channel = group.channel?.channelId?.let { channelPresentation(it) },
            )
        }

        fun presentations(tiles: List<PresentationTile>, fastDVRAccess: FastDVRAccessType?): List<Tile> =
            tiles.map { presentation(it, fastDVRAccess) }

        /** The presentation of a guide row's channel: its name and logos. */
        private fun channelPresentation(channelId: String): Presentation {
            // A channel missing from the fetched map still yields a presentation with just its id.
            // It counts as in plan and not favorite, with no favorite state.
            val channel = channels[channelId]
            return Presentation(
                id = channelId,
                itemId = stableItemId(channelId),
                title = channel?.displayName,
                channelId = channelId,
                channelDisplayName = channel?.displayName,
                channelLogoUrlWhite = channel?.logoUrlWhite?.let(Uri::parse),
                channelLogoUrlWhiteLarge = channel?.logoUrlWhiteLarge?.let(Uri::parse),
                isInPlan = channel?.isInPlan ?: true,
                isFavorite = channel?.isFavorite ?: false,
                favoriteState = channel?.let { AsyncStatus.Idle(it.isFavorite) },
            )
        }

        fun presentation(tile: PresentationTile, fastDVRAccess: FastDVRAccessType?): Presentation {
            val show = tile.show?.showId?.let(shows::get)
            val channel = tile.channel?.channelId?.let(channels::get)
            val episode = tile.episode?.presentationEpisode
            // Converts seconds to milliseconds: an 1800 second tile gives 1,800,000. A null
            // duration makes runTimeMs fall back to the show's run time.
            val durationMs = tile.durationInSeconds?.let { it * 1000L }
            // Only broadcast and channel assets count as live, and only live tiles get broadcast
            // progress.
            val isLive = tile.playableAssetType == AssetType.BROADCAST || tile.playableAssetType == AssetType.CHANNEL
            // startsAt is the airing time in epoch milliseconds. broadcastProgressPct is then the
            // elapsed share of the duration, clamped to 0..1: an airing that began 15 minutes ago
            // with a 60 minute duration gives 0.25. Before it starts the value is 0, and after it
            // ends 1.
            val startsAt = tile.airingTime?.time
            // id falls back from the playable asset to the episode, show and channel, and last to
            // the analytics id. itemId hashes the analytics id, so a tile keeps the same
            // RecyclerView item id across reloads. The image falls back from hero, episode, show
            // and collection to collection group. isUpsell needs the tile to be out of plan and at
            // least one missing product to be a plan. rating is the first non-advisory rating's
            // value, while ratings keeps them all. playheadProgressPct turns 40 into 0.4.
            return Presentation(
                id = tile.playableAssetId ?: tile.episode?.id ?: tile.show?.id ?: tile.channel?.id ?: tile.analytics.analyticsId,
                tileId = tile.analytics.analyticsId,
                itemId = stableItemId(tile.analytics.analyticsId),
                title = tile.title,
                episodeTitle = tile.subtitle,
                description = tile.description,
                headerTitle = tile.header?.title,
                headerIconUrl = tile.header?.iconURL?.let(Uri::parse),
                imageUrl = (tile.hero?.image?.url ?: episode?.image?.presentationImage?.url ?: show?.iconicImageUrl
                    ?: tile.collection?.image?.presentationImage?.url
                    ?: tile.collectionGroup?.tileImage?.presentationImage?.url)?.let(Uri::parse),
                xlIconicShowImageUrl = show?.xlIconicImageUrl?.let(Uri::parse),
                bannerShowImageUrl = show?.bannerImageUrl?.let(Uri::parse),
                posterShowImageUrl = show?.posterImageUrl?.let(Uri::parse),
                channelLogoUrlWhite = channel?.logoUrlWhite?.let(Uri::parse),
                channelLogoUrlWhiteLarge = channel?.logoUrlWhiteLarge?.let(Uri::parse),
                channelDisplayName = channel?.displayName,
                channelId = tile.channel?.channelId,
                showId = tile.show?.showId,
                analyticsId = tile.analytics.analyticsId,
                isLive = isLive,
                isNew = tile.newForUser,
                isVod = tile.playableAssetType == AssetType.VOD,
                isDvr = tile.isDVR,
                isMovie = show?.isMovie ?: false,
                isPlayable = tile.hasPlayable,
                isInPlan = tile.isInPlan,
                isWatched = tile.isWatched,
                isUpsell = !tile.isInPlan && tile.notInPlanProducts.any { it.type == ProductRuleType.PLAN },
                isFavorite = channel?.isFavorite ?: false,
                isBlackout = tile.isBlackout,
                hero = tile.hero?.let { hero ->
                    Presentation.Hero(
                        navigationAction = hero.navigationAction?.let { Presentation.NavigationAction(it.url, it.label, it.iconURL) },
                        shouldHaveSaveShowButton = hero.shouldHaveSaveShowButton,
                        shouldHaveFavoriteChannelButton = hero.shouldHaveFavoriteChannelButton,
                        shouldHavePlayButton = hero.shouldHavePlayButton,
                        assetType = hero.assetType.rawValue,
                        image = Presentation.Image(hero.image?.url),
                    )
                },
                genres = show?.genres,
                runTimeMs = durationMs ?: show?.runTimeMs,
                rating = tile.ratings.firstOrNull { it.classification != ADVISORY }?.value,
                airDate = tile.airingTime?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) },
                releaseYear = show?.releaseYear?.toIntOrNull(),
                universalUrl = tile.universalURL,
                favoriteState = channel?.takeIf { tile.show == null }?.let { AsyncStatus.Idle(it.isFavorite) },
                followState = show?.let { AsyncStatus.Idle(it.hasFollow) },
                broadcastProgressPct = if (isLive && startsAt != null && durationMs != null && durationMs > 0) {
                    ((displayTime - startsAt).toFloat() / durationMs).coerceIn(0f, 1f)
                } else 0f,
                playheadProgressPct = tile.playbackPercentage / 100f,
                hasUpcoming = tile.hasUpcoming,
                isEpisodic = show?.hasNumberedEpisodes ?: false,
                episode = tile.episode?.episodeId,
                seasonNumber = episode?.seasonNum,
                episodeNumber = episode?.episodeNum,
                ratings = tile.ratings.map { Presentation.Rating(it.classification, it.value) },
                collectionName = tile.collection?.name,
                collectionLink = tile.collection?.link?.pageLinkFragment?.toPageLink(),
                collectionGroup = tile.collectionGroup?.let {
                    // A missing description or image becomes an empty string, and the backdrop
                    // image is preferred over the tile image.
                    CollectionGroup(
                        title = it.title,
                        description = it.description.orEmpty(),
                        imageUrl = (it.backdropImage?.presentationImage ?: it.tileImage?.presentationImage)?.url.orEmpty(),
                    )
                },
                notifyMeState = show?.let { AsyncStatus.Idle(it.hasNotification) },
                fastDVRAccess = fastDVRAccess,
            )
        }
    }

    /**
     * INITIAL_TILES sizes a row's first load and PAGE_TILES each later page, so either can change
     * alone. FIRST_GROUPS caps how many rows a page query returns.
     */
    companion object {
        private const val FIRST_GROUPS = 50
        private const val INITIAL_TILES = 20
        private const val PAGE_TILES = 20
        private const val ADVISORY = "advisory"

        private fun PageLinkFragment.toPageLink(): PageLink = PageLink(type, typeId, filter, filterId, sorterId)

        /** A 64 bit FNV-1a hash: the same id always gives the same item id. */
        fun stableItemId(id: String): Long {
            // XORs each UTF-16 char code rather than each byte, and Long multiplication wraps on
            // overflow. Different ids almost always give different item ids, but a collision is
            // possible.
            var hash = -0x340d631b7bdddcdbL
            for (c in id) {
                hash = hash xor c.code.toLong()
                hash *= 0x100000001b3L
            }
            return hash
        }
    }
}
