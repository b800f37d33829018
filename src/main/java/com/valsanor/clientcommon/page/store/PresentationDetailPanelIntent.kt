/*
 * The closed set of actions a presentation detail panel can raise; because it is sealed, a `when`
 * over it must cover every case or use else.
 */
package com.valsanor.clientcommon.page.store

import philo.tilesdomain.PanelSectionId
import philo.tilesdomain.TileGroupPanelSection

sealed interface PresentationDetailPanelIntent : Intent {
    /**
     * Pairs the scrolled section with the index of its last visible tile.
     */
    data class TileGroupScrolledForward(
        val tileGroupPanelSection: TileGroupPanelSection,
        val lastVisibleTileIndex: Int
    ) : PresentationDetailPanelIntent
    data class RemoveFromPresentationListClicked(val showId: String) : PresentationDetailPanelIntent
    data class AllEpisodesClicked(val showId: String) : PresentationDetailPanelIntent
    data class GoToShowClicked(val showId: String) : PresentationDetailPanelIntent
    /**
     * The two notification toggles carry no show id, unlike the show actions above them.
     */
    data object TurnOnShowNotifications : PresentationDetailPanelIntent
    data object TurnOffShowNotifications : PresentationDetailPanelIntent
    data class DisplayChannelPage(val channelId: String) : PresentationDetailPanelIntent
    data class PanelSectionSelected(val id: PanelSectionId) : PresentationDetailPanelIntent
}
