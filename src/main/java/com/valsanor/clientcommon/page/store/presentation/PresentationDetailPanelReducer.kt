/*
 * Reduces presentation detail page messages into TilePageState, handling forward pagination of
 * single tile groups and the show's notification flag, and passes every other message to the base
 * reducer's commonReduce. Each handled branch rebuilds only the tile group or show it targets. It
 * returns the state unchanged when the page, or an id it needs, is absent.
 */
package com.valsanor.clientcommon.page.store.presentation

import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.PresentationDetailMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.clientcommon.page.store.shared.mergePaginationInfoResponse

open class PresentationDetailPanelReducer : BaseReducer() {
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
        val currentState = this
        return when(msg) {
            is PresentationDetailMessage.TileGroupIsPaginatingForwardMessage -> {
                // A null tilePage, or a section without a tile group id, leaves the state as it
                // is; otherwise only the group whose id matches gets isPaginatingForward set,
                // marking a load in flight.
                currentState.tilePage?.let { tilePage ->
                    msg.tileGroupPanelSection.tileGroup?.id?.let { tileGroupId ->
                        currentState.copy(
                            tilePage = tilePage.copy(
                                tileGroups = tilePage.tileGroups.map {
                                    if (tileGroupId == it.id) {
                                        it.copy(isPaginatingForward = true)
                                    } else {
                                        it
                                    }
                                }.toTypedArray()
                            )
                        )
                    } ?: currentState
                } ?: currentState
            }
            is PresentationDetailMessage.TileGroupPaginatedForwardMessage -> {
                // Only a Success response changes anything. Its tiles are appended after the
                // group's existing ones, so 20 existing tiles plus 10 returned gives 30. The
                // pagination info is merged as a forward page and the in-flight flag is cleared.
                // Any other response returns the state untouched.
                currentState.tilePage?.let { tilePage ->
                    when(val response = msg.tilesRepositoryResponse) {
                        is TilesRepositoryResponse.Success -> {
                            // If the section has no tile group, this id is null and only groups
                            // whose own id is also null match.
                            val tileGroupId = msg.tileGroupPanelSection.tileGroup?.id
                            currentState.copy(
                                tilePage = tilePage.copy(
                                    tileGroups = tilePage.tileGroups.map {
                                        if (tileGroupId == it.id) {
                                            it.copy(
                                                tiles = it.tiles + response.tiles,
                                                paginationInfo = it.paginationInfo.mergePaginationInfoResponse(
                                                    responsePaginationInfo = response.paginationInfo,
                                                    paginatedForward = true
                                                ),
                                                isPaginatingForward = false
                                            )
                                        } else {
                                            it
                                        }
                                    }.toTypedArray()
                                )
                            )
                        }
                        else -> currentState
                    }
                } ?: currentState
            }
            is PresentationDetailMessage.TileGroupPaginationApiErrorMessage -> {
                // Clears the in-flight flag for the group named by msg.tileGroupId and keeps its
                // tiles and pagination info, so the group no longer shows as paginating.
                currentState.tilePage?.let { tilePage ->
                    currentState.copy(
                        tilePage = tilePage.copy(
                            tileGroups = tilePage.tileGroups.map {
                                if (msg.tileGroupId == it.id) {
                                    it.copy(isPaginatingForward = false)
                                } else {
                                    it
                                }
                            }.toTypedArray()
                        )
                    )
                } ?: currentState
            }
            is PresentationDetailMessage.ShowNotificationsToggledMessage -> {
                // Sets hasNotification on the page tile's show through a null-safe chain. If
                // tilePage, tile or show is null, that level stays null and no flag is written.
                currentState.copy(
                    tilePage = currentState.tilePage?.copy(
                        tile = currentState.tilePage.tile?.copy(
                            show = currentState.tilePage.tile.show?.copy(
                                hasNotification = msg.notificationsOn
                            )
                        )
                    )
                )
            }
            else -> {
                // Every other message type falls back to BaseReducer's shared commonReduce.
                commonReduce(currentState, msg)
            }
        }
    }
}
