/*
 * Reduces a TilePageMessage to a new TilePageState by copying, never by changing the old state in
 * place. Pagination works in steps: an "is paginating" message sets a flag, then a result message
 * adds the fetched data, merges the cursors through mergePaginationInfoResponse and clears the
 * flag. An API-error message also clears the flag. Group messages find their target by tileGroupId
 * and leave every other group as it is. When tilePage is null, each branch leaves it null, though
 * a follow update still records followState.
 */
package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState

/**
 * Handles messages for the [TilePageState], but does *NOT* handle page-specific / more nuanced
 * states below the [TilePage] level. Use when managing the entire [TilePage].
 */
fun handleTilePageMessage(
    state: TilePageState,
    msg: TilePageMessage,
    tileGroupsFilter: (TileGroup) -> Boolean = { true },
): TilePageState {
    // The state comes back unchanged here, so this function never installs a newly fetched page.
    return when (msg) {
        is TilePageMessage.TilePageFetchedMessage -> state

        is TilePageMessage.TilePagePaginatedForwardMessage -> {
            // The filter runs only on groups from a forward page load. Groups already in the
            // state, and tiles added to a group, are never filtered. The default filter keeps
            // everything.
            val newTileGroups = msg.tileGroups.filter {
                tileGroupsFilter.invoke(it)
            }.toTypedArray()
            // New groups go after the existing ones, in response order. Duplicate group ids are
            // not removed.
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.plus(newTileGroups),
                    paginationInfo = state.tilePage.paginationInfo.mergePaginationInfoResponse(
                        msg.paginationInfo,
                        true,
                    ),
                    isPaginatingForward = false,
                )
            )
        }

        is TilePageMessage.TileGroupPaginatedForwardMessage -> {
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.map { tileGroup ->
                        if (tileGroup.id == msg.tileGroupId) {
                            // Fetched tiles are appended after the existing ones, and only the
                            // forward flag is cleared.
                            tileGroup.copy(
                                paginationInfo = tileGroup.paginationInfo.mergePaginationInfoResponse(
                                    msg.paginationInfo,
                                    true,
                                ),
                                tiles = tileGroup.tiles.plus(msg.tiles),
                                isPaginatingForward = false,
                            )
                        } else {
                            tileGroup
                        }
                    }.toTypedArray()
                )
            )
        }

        is TilePageMessage.TileGroupPaginatedBackwardMessage -> {
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.map { tileGroup ->
                        if (tileGroup.id == msg.tileGroupId) {
                            // Fetched tiles are put in front, so existing [c, d] plus fetched [a,
                            // b] gives [a, b, c, d]. Only the backward flag and the start-side
                            // cursor fields change.
                            tileGroup.copy(
                                paginationInfo = tileGroup.paginationInfo.mergePaginationInfoResponse(
                                    msg.paginationInfo,
                                    false,
                                ),
                                tiles = msg.tiles.plus(tileGroup.tiles),
                                isPaginatingBackward = false,
                            )
                        } else {
                            tileGroup
                        }
                    }.toTypedArray()
                )
            )
        }

        is TilePageMessage.TileGroupIsPaginatingForwardMessage -> {
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.map { tileGroup ->
                        if (tileGroup.id == msg.tileGroupId) {
                            // Only the flag changes; cursors stay as they are until the result
                            // message arrives. If no group has the id, the array is rebuilt
                            // unchanged.
                            tileGroup.copy(isPaginatingForward = true)
                        } else {
                            tileGroup
                        }
                    }.toTypedArray()
                )
            )
        }

        is TilePageMessage.TileGroupIsPaginatingBackwardMessage -> {
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.map { tileGroup ->
                        if (tileGroup.id == msg.tileGroupId) {
                            tileGroup.copy(isPaginatingBackward = true)
                        } else {
                            tileGroup
                        }
                    }.toTypedArray()
                )
            )
        }

        is TilePageMessage.TilePageIsPaginatingForwardMessage -> {
            // Only forward pagination is tracked at page level; this handler has no page-level
            // backward message.
            state.copy(
                tilePage = state.tilePage?.copy(
                    isPaginatingForward = true
                )
            )
        }

        is TilePageMessage.TilePagePaginationApiErrorMessage -> {
            // Tile groups and cursors stay as they were, so a later forward request starts from
            // the same endCursor.
            state.copy(
                tilePage = state.tilePage?.copy(
                    isPaginatingForward = false
                )
            )
        }

        is TilePageMessage.TileGroupPaginationApiErrorMessage -> {
            state.copy(
                tilePage = state.tilePage?.copy(
                    tileGroups = state.tilePage.tileGroups.map { tileGroup ->
                        if (tileGroup.id == msg.tileGroupId) {
                            // The error message carries no direction, so both flags are cleared.
                            tileGroup.copy(
                                isPaginatingForward = false,
                                isPaginatingBackward = false,
                            )
                        } else {
                            tileGroup
                        }
                    }.toTypedArray()
                )
            )
        }
        is TilePageMessage.FollowStateUpdatedMessage -> {
            // Unfollowing also turns off the show's notification flag. Any other follow state
            // keeps the tile page as it is.
            state.copy(
                tilePage = if (msg.followState == FollowStore.State.FollowState.UNFOLLOWED) {
                    state.tilePage?.copy(
                        tile = state.tilePage.tile?.copy(
                            show = state.tilePage.tile.show?.copy(
                                hasNotification = false,
                            )
                        )
                    )
                } else {
                    state.tilePage
                },
                followState = msg.followState
            )
        }
        is TilePageMessage.ShowNotificationsToggledMessage -> {
            // hasNotification is taken straight from the message, whatever the follow state.
            // Nothing changes if tilePage, tile or show is null.
            state.copy(
                tilePage = state.tilePage?.copy(
                    tile = state.tilePage.tile?.copy(
                        show = state.tilePage.tile.show?.copy(
                            hasNotification = msg.notificationsOn
                        )
                    )
                )
            )
        }
    }
}
