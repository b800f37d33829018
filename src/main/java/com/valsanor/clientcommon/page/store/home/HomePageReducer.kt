/*
 * Reduces home page state. A follow-state message updates the follow flag of matching show tiles
 * in HERO groups, and any other message goes to commonReduce from BaseReducer. Group and tile
 * arrays are rebuilt as new arrays, and only matching hero tiles get new instances.
 */
package com.valsanor.clientcommon.page.store.home

import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import com.valsanor.clientcommon.page.repository.model.Show
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.gql.type.TileGroupType

class HomePageReducer : BaseReducer() {
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState =
        when (msg) {
            is TilePageMessage.FollowStateUpdatedMessage -> {
                // When tilePage is null, run yields null and the state is returned unchanged
                // through the elvis.
                tilePage?.run {
                    copy(
                        tileGroups = tileGroups.map { tileGroup ->
                            when (tileGroup.tileGroupType) {
                                // Only HERO groups are touched. A tile with the same show in any
                                // other group keeps its old hasFollow.
                                TileGroupType.HERO -> tileGroup.copy(tiles = tileGroup.tiles.map { tile ->
                                    if (tile.show?.showId == msg.showId) {
                                        // hasFollow is true only for FOLLOWED or
                                        // RECENTLY_FOLLOWED. Example: hero tiles for shows A and B
                                        // with a FOLLOWED message for A gives A hasFollow true and
                                        // leaves B as is. Any other follow state sets A's
                                        // hasFollow to false.
                                        tile.copy(
                                            show = tile.show.copy(
                                                hasFollow = msg.followState in listOf(
                                                    FollowState.FOLLOWED,
                                                    FollowState.RECENTLY_FOLLOWED,
                                                ),
                                            ),
                                        )
                                    } else {
                                        // Tiles for other shows, or without a show, keep the same
                                        // instance.
                                        tile
                                    }
                                }.toTypedArray())

                                else -> tileGroup
                            }
                        }.toTypedArray(),
                    )
                }?.let { page ->
                    copy(tilePage = page)
                } ?: this
            }

            else -> commonReduce(this, msg)
        }
}
