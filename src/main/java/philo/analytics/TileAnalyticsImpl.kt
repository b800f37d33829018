/*
 * Builds Segment interact events from page, tile group, tile, action and element data and hands
 * them to the injected sendTrackEvent callback; a tile click also fires a ClickTileMutation
 * GraphQL request. Each tracking object is flattened into an insertion-ordered map of Primitive
 * values, the maps are merged, and toSegmentProperties turns the result into a SegmentProperty
 * array. Tile-group moves go to TileAnalyticsInternal, which shares the same callback and
 * GlobalScope.
 */
package philo.analytics

import com.valsanor.clientcommon.analytics.TileAnalyticsInternal
import com.valsanor.clientcommon.analytics.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import philo.analytics.TileAnalyticsTrackingData.Page
import philo.analytics.TileAnalyticsTrackingData.Tile
import philo.analytics.TileAnalyticsTrackingData.TileGroup
import philo.shared.SegmentProperty
import philo.shared.SegmentTrack
import com.valsanor.clientcommon.shared.analytics.Primitive
import com.valsanor.clientcommon.shared.analytics.toPrimitiveInt
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString
import com.valsanor.gql.ClickTileMutation
import com.valsanor.gql.type.PageType

/**
 * Tracks tile interaction events to Segment and reports tile clicks through a GraphQL mutation.
 */
class TileAnalyticsImpl(
  private val jsonHttpClient: JsonHttpClient,
  private val sendTrackEvent: (SegmentTrack) -> Unit) : TileAnalytics {
  /**
   * Gets this class's callback and GlobalScope, so move events reach the same sink as interact
   * events.
   */
  private val tileAnalyticsInternal = TileAnalyticsInternal(GlobalScope, sendTrackEvent)

  /**
   * The mapping functions below write these key strings as literals, so renaming a key means
   * changing both places.
   */
  companion object {
    private const val INTERACT_EVENT_NAME = "interact"
    const val KEY_COLLECTION = "collection"
    const val KEY_COLLECTION_INDEX = "collectionIndex"
    const val KEY_COLLECTION_ID = "collectionId"
    const val KEY_VIEW = "view"
    const val KEY_VIEW_ID = "viewId"
    const val KEY_FILTER_ID = "viewFilterId"
    const val KEY_SORT_ID = "viewSortId"
    const val KEY_FILTER = "viewFilter"
    const val KEY_INDEX = "index"
    const val KEY_COMPONENT = "component"
    const val KEY_ELEMENT = "element"
    const val KEY_ACTION = "action"
    const val KEY_ID = "id"
    const val KEY_DESTINATION = "destination"
    const val KEY_CLIENT_COMMON_LIBRARY_VERSION = "clientCommonLibraryVersion"
  }

  /**
   * Merge order is tile, tile group, page, action, element, version; Map.plus keeps insertion
   * order and a later map wins on a repeated key. For example, a tile at index 3 in group index 1
   * on a HOME page yields id, index=3, component, collection, collectionId, collectionIndex=1,
   * then view=HOME and the filter and sort values.
   */
  override fun trackTileClick(
    action: TileAnalyticsAction,
    pageTrackingData: Page,
    tileTrackingData: Tile,
    tileGroupTrackingData: TileGroup,
    element: TileAnalyticsElement?
  ) {
    // Property sets that are null are skipped
    val eventProperties = tileTrackingData.toInteractProperties()
        .plus(tileGroupTrackingData.toInteractProperties() ?: emptyMap())
        .plus(pageTrackingData.toInteractProperties() ?: emptyMap())
        .plus(action.toInteractProperties() ?: emptyMap())
        .plus(element.toInteractProperties() ?: emptyMap())
        .plus(BuildKonfig.VERSION_ANALYTICS.toVersionProperties() ?: emptyMap())
    // The callback runs on the caller's thread, before the mutation is started.
    sendTrackEvent.invoke(SegmentTrack(INTERACT_EVENT_NAME, eventProperties.toSegmentProperties()))
    // Returns at once; the mutation finishes later, and its outcome never reaches the caller.
    runClickTileMutation(tileTrackingData, tileGroupTrackingData, pageTrackingData)
  }

  /**
   * Tracks a tile group being moved or copied to another view.
   *
   * [isBigTileTarget] tells whether the target view is a big tile view
   */
  override fun trackTileGroupMoved(
      isBigTileTarget: Boolean,
      sourcePageTrackingData: Page,
      tileGroupTrackingData: TileGroup
  ) {
    // Delegates entirely to TileAnalyticsInternal, adding the analytics version string.
    tileAnalyticsInternal.handleTileGroupMoved(
        isBigTileTarget, sourcePageTrackingData, tileGroupTrackingData,
        BuildKonfig.VERSION_ANALYTICS
    )
  }

  private fun runClickTileMutation(tileTrackingData: Tile,
                                   tileGroupTrackingData: TileGroup,
                                   pageTrackingData: Page) {
    // GlobalScope ties the request to no lifecycle, so it keeps running after the triggering
    // screen is gone.
    GlobalScope.launch {
      val response = jsonHttpClient.executeApolloOperation(
          pageTrackingData.toClickTileMutation(tileTrackingData, tileGroupTrackingData))
      // GraphQL errors and a transport exception are checked separately, so one response can print
      // two lines.
      if (response.hasErrors()) {
        println("CranstonAnalytics: failed to run clickTileMutation: ${response.errors}")
      }
      if (response.exception != null) {
        println("CranstonAnalytics: failed to run clickTileMutation: ${response.exception}")
      }
    }
  }

  /**
   * Tracks an interact event without tile or tile group tracking data. [type] may be null
   */
  override fun trackInteractEvent(
    action: TileAnalyticsAction,
    element: TileAnalyticsElement,
    type: TileAnalyticsPageType?,
    additionalProperties: Array<SegmentProperty>) {
    // Merge order is action, element, page type, version; the page type fills both view and
    // component with its name, e.g. SEARCH gives view=SEARCH and component=SEARCH.
    val eventProperties = action.toInteractProperties()
      .plus(element.toInteractProperties() ?: emptyMap())
      .plus((if (type != null) type.toInteractProperties() else null) ?: emptyMap())
      .plus(BuildKonfig.VERSION_ANALYTICS.toVersionProperties() ?: emptyMap())
    // additionalProperties follow the built ones; array concatenation keeps both entries if a key
    // repeats.
    sendTrackEvent.invoke(SegmentTrack(INTERACT_EVENT_NAME, eventProperties.toSegmentProperties()
               + additionalProperties))
  }
}

/**
 * The element key is always present; a null receiver hands a null string to toPrimitiveString.
 */
private fun TileAnalyticsElement?.toInteractProperties() = linkedMapOf<String, Primitive>(
    "element" to toPrimitiveString(this?.toString()),
)

private fun TileAnalyticsAction.toInteractProperties() = linkedMapOf<String, Primitive>(
    "action" to toPrimitiveString(this.toString()),
)

/**
 * Iteration follows insertion order, so the array keeps the merge order built by the callers.
 */
internal fun Map<String, Primitive>.toSegmentProperties() = map { SegmentProperty(it.key, it.value.unboxed()) }.toTypedArray()

/**
 * The page type is sent by its enum name; filter, filterId and sorterId go out as given.
 */
private fun TileAnalyticsTrackingData.Page.toInteractProperties() = linkedMapOf<String, Primitive>(
    "view" to toPrimitiveString(type.toString()),
    "viewId" to toPrimitiveString(typeId),
    "viewFilter" to toPrimitiveString(filter),
    "viewFilterId" to toPrimitiveString(filterId),
    "viewSortId" to toPrimitiveString(sorterId),
)

/**
 * Only index is sent as an integer; the other fields are strings.
 */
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

private fun TileAnalyticsPageType.toInteractProperties() = linkedMapOf<String, Primitive>(
    "view" to toPrimitiveString(this.toString()),
    "component" to toPrimitiveString(this.toString()),
)

/**
 * Both event paths here pass BuildKonfig.VERSION_ANALYTICS as the receiver.
 */
internal fun String.toVersionProperties() = linkedMapOf<String, Primitive>(
    "clientCommonLibraryVersion" to toPrimitiveString(this),
)

/**
 * Arguments are positional, so their order must match ClickTileMutation: page type name, group id,
 * tile analyticsId, typeId, filterId, filter, sorterId.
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
 * The when has no else branch, so a new TileAnalyticsPageType value fails compilation until it is
 * mapped here.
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
