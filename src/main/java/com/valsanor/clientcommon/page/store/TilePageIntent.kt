/*
 * Defines the closed set of intents a tile page can send, each carrying only the data needed to
 * act on it. Because the interface is sealed, a `when` over TilePageIntent can be exhaustive.
 * Plain and data objects are single instances, while data classes compare by their fields.
 */
package com.valsanor.clientcommon.page.store

import philo.shared.AssetMetadata
import philo.tilesdomain.NotInPlanProductRule
import philo.tilesdomain.PlayAction
import philo.tilesdomain.ShowType

sealed interface TilePageIntent : Intent {
    data class NavigationToUrlIntent(val url: String, val tileGroupId: String) : TilePageIntent

    /**
     * With the default, ReloadTilePage() asks for a reload that is not hard.
     */
    data class ReloadTilePage(val hardReload: Boolean = false) : TilePageIntent

    data class Play(
        val playableAssetId: String,
        val tileGroupId: String?,
        val assetMetadata: AssetMetadata?,
        val playUrl: String?,
    ) : TilePageIntent

    data class TileClicked(
        val tileGroupId: String,
        val tileId: Int,
        val showType: ShowType?
    ) : TilePageIntent

    data class HeaderTileClicked(
        val universalUrl: String,
    ) : TilePageIntent

    data class AnchorTileClicked(
        val universalUrl: String,
    ) : TilePageIntent

    /**
     * Both counts default to 4 when only the last visible group index is given.
     */
    data class ScrollTilePageForward(
        val lastVisibleTileGroupIndex: Int,
        val minNumGroupsFromIndex: Int = 4,
        val numGroupsToRequest: Int = 4,
    ) : TilePageIntent

    data class ScrollTileGroupForward(val tileGroupId: String, val lastVisibleTileIndex: Int) :
        TilePageIntent

    data class ScrollTileGroupBackward(
        val tileGroupId: String,
        val firstVisibleTileIndex: Int,
        val focusedItemId: Int,
    ) : TilePageIntent

    object CopyLinkButtonClicked : TilePageIntent

    /**
     * As a data object it gets a readable generated toString, unlike the plain objects here.
     */
    data object DvrUpsell : TilePageIntent

    object TurnOnShowNotifications : TilePageIntent

    object TurnOffShowNotifications : TilePageIntent

    data class ApplySort(val sortId: String) : TilePageIntent

    data class ApplyFilter(val filterId: String, val filter: String) : TilePageIntent
    /**
     * Generated data-class equality would compare arrays by reference, so equals and hashCode are
     * overridden to compare the array's contents.
     */
    data class PlanUpsell(
        val notInPlanProducts: Array<NotInPlanProductRule>,
        val postUpsellPlayAction: PlayAction?
    ) : TilePageIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PlanUpsell

            // Two intents built from separate arrays holding equal rules in the same order are
            // equal.
            if (!notInPlanProducts.contentEquals(other.notInPlanProducts)) return false
            if (postUpsellPlayAction != other.postUpsellPlayAction) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashing the contents keeps equal intents' hashes equal. A null action adds 0.
            var result = notInPlanProducts.contentHashCode()
            result = 31 * result + (postUpsellPlayAction?.hashCode() ?: 0)
            return result
        }
    }
}
