package philo.analytics

import com.valsanor.clientcommon.shared.analytics.Primitive
import com.valsanor.clientcommon.shared.analytics.toPrimitiveInt
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString
import com.valsanor.gql.ClickTileMutation
import com.valsanor.gql.type.PageType
import philo.shared.SegmentProperty

/**
 * The receiver may be null, and even then the map still holds an "element" key, with whatever
 * toPrimitiveString returns for null.
 */
private fun TileAnalyticsElement?.toInteractProperties() = linkedMapOf<String, Primitive>(
    "element" to toPrimitiveString(this?.toString()),
)

private fun TileAnalyticsAction.toInteractProperties() = linkedMapOf<String, Primitive>(
    "action" to toPrimitiveString(this.toString()),
)

/**
 * linkedMapOf keeps insertion order, so the SegmentProperty array lists keys in the order the
 * builders declare them.
 */
internal fun LinkedHashMap<String, Primitive>.toSegmentProperties() = map { SegmentProperty(it.key, it.value.unboxed()) }.toTypedArray()

private fun TileAnalyticsTrackingData.Page.toInteractProperties() = linkedMapOf<String, Primitive>(
    "view" to toPrimitiveString(type.toString()),
    "viewId" to toPrimitiveString(typeId),
    "viewFilter" to toPrimitiveString(filter),
    "viewFilterId" to toPrimitiveString(filterId),
    "viewSortId" to toPrimitiveString(sorterId),
)

private fun TileAnalyticsTrackingData.TileGroup.toInteractProperties() = linkedMapOf<String, Primitive>(
    "component" to toPrimitiveString(type.toString()),
    "collection" to toPrimitiveString(title),
    "collectionId" to toPrimitiveString(id),
    "collectionIndex" to toPrimitiveInt(index),
)

private fun TileAnalyticsTrackingData.Tile.toInteractProperties() = linkedMapOf<String, Primitive>(
    "id" to toPrimitiveString(analyticsId),
    "index" to toPrimitiveInt(index),
)

/**
 * Both "view" and "component" carry the enum's name, because TileAnalyticsPageType does not
 * override toString.
 */
private fun TileAnalyticsPageType.toInteractProperties() = linkedMapOf<String, Primitive>(
    "view" to toPrimitiveString(this.toString()),
    "component" to toPrimitiveString(this.toString()),
)

internal fun String.toVersionProperties() = linkedMapOf<String, Primitive>(
    "clientCommonLibraryVersion" to toPrimitiveString(this),
)

/**
 * Arguments are positional, so their order must match the ClickTileMutation constructor. The page
 * type is sent as the string of the mapped GQL PageType.
 */
internal fun TileAnalyticsTrackingData.Page.toClickTileMutation(
    tileTrackingData: TileAnalyticsTrackingData.Tile,
    tileGroupTrackingData: TileAnalyticsTrackingData.TileGroup
) = ClickTileMutation(
    type.toGql().toString(),
    tileGroupTrackingData.id,
    tileTrackingData.analyticsId,
    typeId,
    filterId,
    filter,
    sorterId
)

/**
 * The when is exhaustive without an else, so a new TileAnalyticsPageType entry will not compile
 * until it is mapped here.
 */
private fun TileAnalyticsPageType.toGql() = when (this) {
    TileAnalyticsPageType.CHANNEL -> PageType.CHANNEL
    TileAnalyticsPageType.HOME -> PageType.HOME
    TileAnalyticsPageType.GUIDE -> PageType.GUIDE
    TileAnalyticsPageType.TOP -> PageType.TOP
    TileAnalyticsPageType.RECENT_SEARCH_RESULTS -> PageType.RECENT_SEARCH_RESULTS
    TileAnalyticsPageType.SAVED -> PageType.SAVED
    TileAnalyticsPageType.SEARCH -> PageType.SEARCH
    TileAnalyticsPageType.SHOW -> PageType.SHOW
    TileAnalyticsPageType.EPISODE -> PageType.EPISODE
    TileAnalyticsPageType.TILE_GROUP -> PageType.TILE_GROUP
    TileAnalyticsPageType.TRENDING -> PageType.TRENDING
    TileAnalyticsPageType.PRESENTATION -> PageType.PRESENTATION
    TileAnalyticsPageType.COLLECTION_GROUP -> PageType.COLLECTION_GROUP
}
