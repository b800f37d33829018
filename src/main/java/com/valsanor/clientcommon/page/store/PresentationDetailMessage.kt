/*
 * Messages for the tile page store that cover forward pagination of a tile group panel section.
 * One marks paging in progress, one carries the repository response for the new page, and one
 * reports an API error. A separate message carries the notifications toggle state.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import philo.tilesdomain.TileGroupPanelSection

interface PresentationDetailMessage : TilePageStoreMessage {

    data class TileGroupIsPaginatingForwardMessage(
            val tileGroupPanelSection: TileGroupPanelSection
    ) : PresentationDetailMessage

    data class TileGroupPaginatedForwardMessage(
            val tileGroupPanelSection: TileGroupPanelSection,
            val tilesRepositoryResponse: TilesRepositoryResponse
    ) : PresentationDetailMessage

    /**
     * Names the failed group only by its id string, not by its panel section.
     */
    data class TileGroupPaginationApiErrorMessage(val tileGroupId: String) : PresentationDetailMessage

    data class ShowNotificationsToggledMessage(val notificationsOn: Boolean) : PresentationDetailMessage

}
