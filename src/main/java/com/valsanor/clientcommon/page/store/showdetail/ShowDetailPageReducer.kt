/*
 * Reduces show detail page messages into new TilePageState copies and hands every other message to
 * the shared commonReduce. Season filter messages switch the status to loading and then back to
 * READY. The tile page is replaced only when the repository returned a page. Pagination messages
 * rebuild the tile group array and change only the groups whose id matches the message: start
 * messages raise one paginating flag, a completed load merges the new tiles and pagination info,
 * and errors clear both flags. When the state has no tile page, pagination messages return the
 * state unchanged.
 */
package com.valsanor.clientcommon.page.store.showdetail

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.ShowDetailPageMessage
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.clientcommon.page.store.shared.mergePaginationInfoResponse
import com.valsanor.clientcommon.page.store.shared.toTilePageState

class ShowDetailPageReducer : BaseReducer() {
  override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
     return when (msg) {
       is ShowDetailPageMessage.SeasonFilterSelectedTilePageMessage -> {
         // Only the status changes; the existing tile page stays as it is while the filtered page
         // loads.
         this.copy(status = TilePageStateStatus.FILTER_APPLIED_LOADING)
       }

       is ShowDetailPageMessage.SeasonFilterAppliedMessage -> {
         // Any other response keeps the previous tilePage and returns the status to READY.
         if (msg.tilePageRepositoryResponse is TilePageRepositoryResponse.TilePage) {
           // A successful response is converted into a fresh tile page that replaces the previous
           // one as a whole.
           val tilePage = msg.tilePageRepositoryResponse.toTilePageState()
           this.copy(status = TilePageStateStatus.READY, tilePage = tilePage)
         } else {
           println("FilterLog : Error Received")
           this.copy(status = TilePageStateStatus.READY)
         }
       }


       is ShowDetailPageMessage.TileGroupPaginatedMessage -> {
         when(msg.tilesRepositoryResponse) {
           is TilesRepositoryResponse.Success -> {
             // Without a loaded page there is nothing to merge into, so the state is returned as
             // is.
             val currentTilePage = tilePage ?: return this
             val existingTileGroups = currentTilePage.tileGroups
             // Every group matching the paginated id gets the new tiles merged in
             val updatedTileGroups = Array(existingTileGroups.size) { ix ->
               val currentTileGroup = existingTileGroups[ix]
               // Forward results are appended and backward results prepended: tiles [a, b, c] with
               // a response [d, e] become [a, b, c, d, e] forward and [d, e, a, b, c] backward.
               if (currentTileGroup.id == msg.tileGroupId) {
                 // Pagination info is merged according to direction, and both paginating flags are
                 // cleared whichever direction ran.
                 currentTileGroup.copy(
                   tiles = if (msg.paginatedForward)
                     currentTileGroup.tiles + msg.tilesRepositoryResponse.tiles
                   else msg.tilesRepositoryResponse.tiles + currentTileGroup.tiles,
                   paginationInfo = currentTileGroup.paginationInfo.mergePaginationInfoResponse(
                     responsePaginationInfo = msg.tilesRepositoryResponse.paginationInfo,
                     paginatedForward = msg.paginatedForward
                   ),
                   isPaginatingForward = false,
                   isPaginatingBackward = false
                 )
               } else currentTileGroup
             }
             this.copy(tilePage = currentTilePage.copy(tileGroups = updatedTileGroups))
           }
           is TilesRepositoryResponse.Error -> {
             // An error response leaves the tiles and pagination info untouched and only clears
             // the paginating flags.
             val currentTilePage = tilePage ?: return this
             val existingTileGroups = currentTilePage.tileGroups
             val updatedTileGroups = Array(existingTileGroups.size) { ix ->
               val currentTileGroup = existingTileGroups[ix]
               if (currentTileGroup.id == msg.tileGroupId) {
                 currentTileGroup.copy(
                   isPaginatingForward = false,
                   isPaginatingBackward = false
                 )
               } else currentTileGroup
             }
             this.copy(tilePage = currentTilePage.copy(tileGroups = updatedTileGroups))
           }
         }
       }
       is ShowDetailPageMessage.TileGroupPaginationErrorMessage -> {
         // Clears the flags in the same way as the error response above, for failures reported
         // through their own message.
         val currentTilePage = tilePage ?: return this
         val existingTileGroups = currentTilePage.tileGroups
         val updatedTileGroups = Array(existingTileGroups.size) { ix ->
           val currentTileGroup = existingTileGroups[ix]
           if (currentTileGroup.id == msg.tileGroupId) {
             currentTileGroup.copy(
               isPaginatingForward = false,
               isPaginatingBackward = false
             )
           } else currentTileGroup
         }
         this.copy(tilePage = currentTilePage.copy(tileGroups = updatedTileGroups))

       }
       is ShowDetailPageMessage.TileGroupIsPaginatingForwardMessage -> {
         val currentTilePage = tilePage ?: return this
         val existingTileGroups = currentTilePage.tileGroups
         val updatedTileGroups = Array(existingTileGroups.size) { ix ->
           val currentTileGroup = existingTileGroups[ix]
           if (currentTileGroup.id == msg.tileGroupId) {
             // Only the forward flag is set; the backward flag keeps its current value.
             currentTileGroup.copy(isPaginatingForward = true)
           } else currentTileGroup
         }
         this.copy(tilePage = currentTilePage.copy(tileGroups = updatedTileGroups))
       }
       is ShowDetailPageMessage.TileGroupIsPaginatingBackwardMessage -> {
         val currentTilePage = tilePage ?: return this
         val existingTileGroups = currentTilePage.tileGroups
         val updatedTileGroups = Array(existingTileGroups.size) { ix ->
           val currentTileGroup = existingTileGroups[ix]
           if (currentTileGroup.id == msg.tileGroupId) {
             // Mirrors the forward case: only isPaginatingBackward is raised.
             currentTileGroup.copy(isPaginatingBackward = true)
           } else currentTileGroup
         }
         this.copy(tilePage = currentTilePage.copy(tileGroups = updatedTileGroups))
       }
       else -> commonReduce(this, msg)
     }
  }
}
