/*
 * Converts between player URL paths and typed page entry points. toPageEntryPointParameters reads
 * the type and id path segments and the filter, filterId and sorterId query values.
 * getPageEntryPointFromUrl turns those values into one entry point, which
 * getPageEntryPointStructFromUrl spreads into a struct. toUrlPath builds the reverse path under
 * "player". Parsing matches segments through pageUrlPathSegmentsMap while building uses the same
 * constants, so renaming a segment changes both directions.
 */
package philo.tilesdomain

import com.valsanor.gql.type.PageType
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * Sealed, so the when in toUrlPath can branch on every implementer, and adding an implementer
 * means adding a branch there.
 */
sealed interface PageEntryPoint {
    val initialAction: TilePageUiAction?

    /**
     * Implementers get ROW unless they override this; initialAction has no default.
     */
    fun layout(): TileGroupLayout = TileGroupLayout.ROW
}

/**
 * These path segment names are matched through pageUrlPathSegmentsMap when parsing and are written
 * directly by toUrlPath.
 */
const val COLLECTION = "collection"
const val COLLECTION_GROUP = "collection-group"
const val MYTV = "mytv"
const val SHOW = "show"
const val CHANNEL = "channel"
const val GUIDE = "guide"
const val HOME = "home"
const val SEARCH = "search"
const val TOP = "top"
const val SAVED = "saved"
const val PRESENTATION = "presentation"
const val SEARCH_RECENT = "search_recent"
const val PARAM_FILTER = "filter"
const val PARAM_FILTER_ID = "filterId"
const val PARAM_SORTER_ID = "sorterId"

const val ID_INDEX = 3
const val TYPE_INDEX = 2

/**
 * A missing or unknown type segment gives HomeEntryPoint. metadata reaches only show and
 * presentation pages. A short path like "/player/channel" gives a ChannelPageEntryPoint with an
 * empty channelId rather than failing.
 */
fun String.getPageEntryPointFromUrl(metadata: PageEntryParentMetadata? = null): PageEntryPoint {
    val parameters = toPageEntryPointParameters()
    return when (parameters?.type) {
        null -> {
            HomeEntryPoint()
        }
        PageType.SHOW -> {
            ShowDetailEntryPoint(
                parameters.filter,
                parameters.filterIds,
                parameters.sorterIds,
                parameters.id,
                metadata?.tileGroupParentMetadata
            )
        }
        PageType.HOME -> HomeEntryPoint()
        PageType.TILE_GROUP -> {
            TileGroupEntryPoint(
                parameters.filter,
                parameters.filterIds,
                parameters.sorterIds,
                parameters.id
            )
        }
        PageType.CHANNEL -> ChannelPageEntryPoint(channelId = parameters.id)
        PageType.COLLECTION_GROUP -> CollectionGroupPageEntryPoint(collectionGroupId = parameters.id)
        PageType.GUIDE -> GuideEntryPoint()
        PageType.PRESENTATION -> {
            PresentationDetailEntryPoint(
                parameters.id,
                metadata?.tileGroupParentMetadata,
                metadata?.tilePageParentMetadata
            )
        }
        // These types have no entry point here, so a URL for search, top or saved throws
        // NotImplementedError instead of falling back to home.
        PageType.RECENT_SEARCH_RESULTS,
        PageType.SEARCH,
        PageType.EPISODE,
        PageType.TOP,
        PageType.SAVED,
        PageType.TRENDING,
        PageType.UNKNOWN__ -> throw NotImplementedError()
    }
}

/**
 * Each slot is a safe cast of the parsed entry point, so it is null unless the type matches. A
 * NotImplementedError from parsing propagates.
 */
fun getPageEntryPointStructFromUrl(url: String, metadata: PageEntryParentMetadata? = null): PageEntryPointStruct {
    val parameters = url.getPageEntryPointFromUrl(metadata)
    return PageEntryPointStruct(
        pageEntryType = PageEntryType.getPageEntryType(parameters),
        homeEntryPoint = parameters as? HomeEntryPoint,
        channelDetailEntryPoint = parameters as? ChannelPageEntryPoint,
        showDetailEntryPoint = parameters as? ShowDetailEntryPoint,
        tileGroupEntryPoint = parameters as? TileGroupEntryPoint,
        presentationDetailEntryPoint = parameters as? PresentationDetailEntryPoint,
        guideEntryPoint = parameters as? GuideEntryPoint,
        savedEntryPoint = parameters as? SavedEntryPoint,
        topEntryPoint = parameters as? TopEntryPoint,
        collectionGroupPageEntryPoint = parameters as? CollectionGroupPageEntryPoint,
    )
}

/**
 * Keys are the type path segment. Both mytv and home map to HOME, and collection maps to
 * TILE_GROUP, so "/player/collection/9" parses as a tile group page.
 */
val pageUrlPathSegmentsMap = mapOf(
    CHANNEL to PageType.CHANNEL,
    COLLECTION to PageType.TILE_GROUP,
    GUIDE to PageType.GUIDE,
    HOME to PageType.HOME,
    SAVED to PageType.SAVED,
    SEARCH to PageType.SEARCH,
    SEARCH_RECENT to PageType.RECENT_SEARCH_RESULTS,
    SHOW to PageType.SHOW,
    TOP to PageType.TOP,
    PRESENTATION to PageType.PRESENTATION,
    MYTV to PageType.HOME,
    COLLECTION_GROUP to PageType.COLLECTION_GROUP
)

fun String.toPageEntryPointParameters(): PageEntryPointParameters? {
    val builder = URLBuilder(this)
    // pathSegments begins with an empty segment for the leading slash. So in "/player/show/42",
    // index 2 is "show" and index 3 is "42". A path with fewer than four segments
    // gives an empty id.
    val id = builder.pathSegments.getOrElse(ID_INDEX) { "" }
    var filterArray: Array<String>? = null
    var filterIdArray: Array<String>? = null
    var sorterIdArray: Array<String>? = null
    var type: PageType
    // encodedParameters keeps values percent-encoded, and each entry holds every value sent for
    // its key, so "?filterId=a&filterId=b" gives ["a", "b"]. Other keys are ignored.
    builder.encodedParameters.entries().forEach {
        when {
            it.key == PARAM_FILTER -> filterArray = it.value.toTypedArray()
            it.key == PARAM_FILTER_ID -> filterIdArray = it.value.toTypedArray()
            it.key == PARAM_SORTER_ID -> sorterIdArray = it.value.toTypedArray()
        }
    }
    // Only indices 2 and 3 are read, so "/anything/show/42" parses the same as "/player/show/42".
    type = builder.pathSegments.getOrNull(TYPE_INDEX)?.let { pageUrlPathSegmentsMap[it] }
        ?: return null
    // a search page with a filter is shown as recent search results
    if (type == PageType.SEARCH && filterArray?.isNotEmpty() == true) {
        // SEARCH_RECENT is a key of the map, so this lookup is never null.
        type = pageUrlPathSegmentsMap[SEARCH_RECENT]!!
    }
    return PageEntryPointParameters(
        filter = filterArray ?: emptyArray(),
        filterIds = filterIdArray ?: emptyArray(),
        sorterIds = sorterIdArray ?: emptyArray(),
        type = type,
        id = id
    )
}

/**
 * HomeEntryPoint yields only the "player" segment, and with no type segment, parsing that path
 * gives HomeEntryPoint again.
 */
fun PageEntryPoint.toUrlPath(): String {
    val builder = URLBuilder()
    when (this) {
        is ChannelPageEntryPoint -> {
            builder.path(
                "player", CHANNEL,
                this.channelId
            )
        }
        is CollectionGroupPageEntryPoint -> {
            builder.path(
                "player", COLLECTION_GROUP,
                this.collectionGroupId
            )
        }
        is GuideEntryPoint -> {
            builder.path("player", GUIDE)
        }
        is HomeEntryPoint -> builder.path("player")
        is PresentationDetailEntryPoint -> {
            builder.path(
                "player", PRESENTATION,
                this.presentationId
            )
        }
        is SavedEntryPoint -> {
            builder.path("player", SAVED)
            // Only the first filter id is written, and set replaces any earlier value.
            this.filterIds.getOrNull(0)?.let {
                builder.parameters.set(PARAM_FILTER_ID, it)
            }
            this.sortId?.let {
                builder.parameters.set(PARAM_SORTER_ID, it)
            }
        }
        is SearchEntryPoint -> {
            builder.path("player", SEARCH)
            // The term is written as filter, so parsing this path back turns SEARCH into
            // RECENT_SEARCH_RESULTS.
            this.searchTerm?.let {
                builder.parameters.set(PARAM_FILTER, it)
            }
        }
        is ShowDetailEntryPoint -> {
            builder.path(
                "player", SHOW,
                this.showId
            )
            // Only the first filter id and sorter id are kept, so parsing this path back gives at
            // most one of each.
            this.filterIds.getOrNull(0)?.let {
                builder.parameters.set(PARAM_FILTER_ID, it)
            }
            this.sorterIds.getOrNull(0)?.let {
                builder.parameters.set(PARAM_SORTER_ID, it)
            }
        }
        is TileGroupEntryPoint -> {
            builder.path(
                "player", COLLECTION,
                this.tileGroupId
            )
            this.filterIds.getOrNull(0)?.let {
                builder.parameters.set(PARAM_FILTER_ID, it)
            }
            this.sorterIds.getOrNull(0)?.let {
                builder.parameters.set(PARAM_SORTER_ID, it)
            }
        }
        is TopEntryPoint -> builder.path("player", TOP)
    }
    // The cut is by length, so it relies on the builder's default HTTP protocol producing exactly
    // this prefix.
    return builder.toString().substring("http://".length)
}
