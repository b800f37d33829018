/*
 * Models each input the show detail page store can receive as a subtype of a sealed interface
 * extending Intent, so a when over it can cover every case. The data classes carry the section,
 * index or selection involved, and the two data objects carry no data.
 */
package com.valsanor.clientcommon.page.store

import philo.tilesdomain.PageSectionTypeDetailed
import philo.tilesdomain.TileGroupPageSection

internal sealed interface ShowDetailPageIntent : Intent {

    data class DisplayChannelPage(
        val channelId: String
    ) : ShowDetailPageIntent

    /**
     * The two scroll intents carry the edge tile index in the scroll direction: the last visible
     * tile when moving forward, and the first visible tile when moving backward.
     */
    data class TileGroupScrolledForward(
        val tileGroupPageSection: TileGroupPageSection,
        val lastVisibleTileIndex: Int
    ) : ShowDetailPageIntent

    data class TileGroupScrolledBackward(
        val tileGroupPageSection: TileGroupPageSection,
        val firstVisibleTileIndex: Int
    ) : ShowDetailPageIntent

    data class PageSectionSelected(
        val typeDetailed: PageSectionTypeDetailed,
        val isTabContentVisible: Boolean
    ) : ShowDetailPageIntent

    data class PageSectionSelectorChanged(
        val pageSectionTitle: String,
        val tileGroupTitle: String
    ) : ShowDetailPageIntent

    data class SeasonFilterSelected(
        val filterId: String,
        val filter: String
    ) : ShowDetailPageIntent

    data object UpgradePromptDismissed : ShowDetailPageIntent

    data object DoNotShowUpgradePrompt : ShowDetailPageIntent
}
