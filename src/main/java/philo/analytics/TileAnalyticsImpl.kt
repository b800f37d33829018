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

/**
 * Tracks tile interaction events to Segment and reports tile clicks through a GraphQL mutation.
 */
class TileAnalyticsImpl(
  private val jsonHttpClient: JsonHttpClient,
  private val sendTrackEvent: (SegmentTrack) -> Unit) : TileAnalytics {
  /**
   * Uses GlobalScope and the same sendTrackEvent, so moved-group events reach the same sink as
   * click events.
   */
  private val tileAnalyticsInternal = TileAnalyticsInternal(GlobalScope, sendTrackEvent)

  companion object {
    // Event name shared by trackTileClick and trackInteractEvent.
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
   * Map.plus lets later maps win on duplicate keys, so action, element and version values override
   * tile, group and page values.
   */
  override fun trackTileClick(
    action: TileAnalyticsAction,
    pageTrackingData: Page,
    tileTrackingData: Tile,
    tileGroupTrackingData: TileGroup,
    element: TileAnalyticsElement?
  ) {
    // Property sets that are null are skipped
    val eventProperties = toInteractProperties(tileTrackingData)
        .plus(toInteractProperties(tileGroupTrackingData) ?: emptyMap())
        .plus(toInteractProperties(pageTrackingData) ?: emptyMap())
        .plus(toInteractProperties(action) ?: emptyMap())
        .plus(toInteractProperties(element) ?: emptyMap())
        .plus(toVersionProperties(BuildKonfig.VERSION_ANALYTICS) ?: emptyMap())
    // The Segment event is sent before the mutation is launched, so a failing mutation never
    // blocks it.
    sendTrackEvent.invoke(SegmentTrack(INTERACT_EVENT_NAME, eventProperties.toSegmentProperties()))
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
    tileAnalyticsInternal.handleTileGroupMoved(
        isBigTileTarget, sourcePageTrackingData, tileGroupTrackingData,
        BuildKonfig.VERSION_ANALYTICS
    )
  }

  private fun runClickTileMutation(tileTrackingData: Tile,
                                   tileGroupTrackingData: TileGroup,
                                   pageTrackingData: Page) {
    // Fire-and-forget: the caller never waits and failures are only printed. Errors and exception
    // are checked separately, so both may print.
    GlobalScope.launch {
      val response = jsonHttpClient.executeApolloOperation(
          toClickTileMutation(pageTrackingData, tileTrackingData, tileGroupTrackingData))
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
    // Type is skipped when null. Version properties are added last, so no other set can override
    // them.
    val eventProperties = toInteractProperties(action)
      .plus(toInteractProperties(element) ?: emptyMap())
      .plus((if (type != null) toInteractProperties(type) else null) ?: emptyMap())
      .plus(toVersionProperties(BuildKonfig.VERSION_ANALYTICS) ?: emptyMap())
    // additionalProperties are placed after the built properties.
    sendTrackEvent.invoke(SegmentTrack(INTERACT_EVENT_NAME, eventProperties.toSegmentProperties()
               + additionalProperties))
  }
}
