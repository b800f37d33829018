/*
 * Routes tile page store messages to state updates for pages whose tile groups can arrive without
 * their tiles. Full and sparse page fetches set status READY or ERROR. Fetched group nodes fill in
 * tiles without touching status. Favorite changes rewrite the isFavorite flag of matching
 * channels. The page-building work goes to the top-level handle functions, and each gets a lambda
 * that wraps the rebuilt TilePage into the next TilePageState. Any message not matched here falls
 * through to BaseReducer.commonReduce.
 */
package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.favorite.store.FavoriteStore.FavoriteState
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.ChannelFavoriteChangedMessage
import com.valsanor.clientcommon.page.store.SparseTileGroupNodesFetchedMessage
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import com.valsanor.clientcommon.page.store.TilePageStoreMessage

/**
 * A subclass can override commonReduce to catch further messages and hand the rest back here
 * through super.
 */
open class BaseSparseTileGroupReducer: BaseReducer() {

    /**
     * The receiver-style reduce adds no logic of its own; every message goes through commonReduce
     * with the current state.
     */
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState =
        commonReduce(this, msg)

    /**
     * Both page-fetched branches follow one rule. A TilePage response gives status READY and
     * clears tilePageError, while an Error response gives status ERROR, with the page and the
     * error both derived from that response. For a complete page the old tile groups are
     * discarded, while for a sparse page handleSparseTilePageMessage carries over tiles already
     * loaded.
     */
    override fun commonReduce(state: TilePageState, msg: TilePageStoreMessage): TilePageState =
        when (msg) {
            is TilePageMessage.CompleteTilePageFetchedMessage -> when (val response = msg.tilePageRepositoryResponse) {
                is TilePageRepositoryResponse.TilePage -> handleCompleteTilePageMessage(
                    state,
                    msg
                ) { updatedTilePage ->
                    state.copy(
                        status = TilePageStateStatus.READY,
                        tilePage = updatedTilePage,
                        tilePageError = null
                    )
                }

                is TilePageRepositoryResponse.Error -> state.copy(
                    status = TilePageStateStatus.ERROR,
                    tilePage = response.toTilePageState(),
                    tilePageError = response.toTilePageError()
                )
            }

            is TilePageMessage.SparseTilePageFetchedMessage -> when (val response = msg.tilePageRepositoryResponse) {
                is TilePageRepositoryResponse.TilePage -> handleSparseTilePageMessage(
                    state,
                    msg
                ) { updatedTilePage ->
                    state.copy(
                        status = TilePageStateStatus.READY,
                        tilePage = updatedTilePage,
                        tilePageError = null
                    )
                }

                is TilePageRepositoryResponse.Error -> state.copy(
                    status = TilePageStateStatus.ERROR,
                    tilePage = response.toTilePageState(),
                    tilePageError = response.toTilePageError()
                )
            }

            is SparseTileGroupNodesFetchedMessage -> handleSparseTileGroupNodesFetchedMessage(
                state,
                msg
            ) { updatedTilePage ->
                state.copy(
                    tilePage = updatedTilePage
                )
            }

            is ChannelFavoriteChangedMessage -> state.tilePage?.let { selectedTilePage ->
                selectedTilePage.tileGroups.let { groups ->
                    groups.indices.toList().toTypedArray().let { indices ->
                        indices.map { idx ->
                            groups[idx].channel?.let { channel ->
                                if (channel.id == msg.channelId) {
                                    // Every group whose channel id matches is copied, not just the
                                    // first. Groups without a channel or with another id pass
                                    // through as the same instance.
                                    groups[idx].copy(
                                        channel = channel.copy(
                                            isFavorite = when (msg.state) {
                                                // This when is used as an expression, so a new
                                                // FavoriteState constant will not compile until it
                                                // is mapped here. HIDDEN and the in-progress states
                                                // set isFavorite to null.
                                                FavoriteState.HIDDEN -> null
                                                FavoriteState.LOADING -> null
                                                // Both favorited states map to true and UNFAVORITED
                                                // maps to false. For example, RECENTLY_FAVORITED for
                                                // channel 12 sets isFavorite to true on each group
                                                // showing channel 12.
                                                FavoriteState.FAVORITED -> true
                                                FavoriteState.RECENTLY_FAVORITED -> true
                                                FavoriteState.UNFAVORITED -> false
                                                FavoriteState.FAVORITING -> null
                                                FavoriteState.UNFAVORITING -> null
                                            }
                                        )
                                    )
                                } else groups[idx]
                            } ?: groups[idx]
                        }.toTypedArray()
                    }
                }.let {
                    // Only tileGroups is replaced here, and in the next step only tilePage. Status
                    // and every other field stay as they were, and a null tilePage yields the
                    // unchanged state.
                    selectedTilePage.copy(
                        tileGroups = it
                    )
                }.let {
                    state.copy(
                        tilePage = it
                    )
                }
            } ?: state

            else -> super.commonReduce(state, msg)
        }

}
