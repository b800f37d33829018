/*
 * Reduces tile page store messages into new TilePageState values shared by all page kinds. Fetch
 * results, display time, subscription and hard-reload messages are handled inline, and any other
 * TilePageMessage goes to the shared handleTilePageMessage. Message types that belong to specific
 * pages only print a warning and leave state unchanged. commonReduce is open so subclasses can
 * handle those types themselves.
 */
package com.valsanor.clientcommon.page.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.shared.handleTilePageMessage
import com.valsanor.clientcommon.page.store.shared.toTilePageError
import com.valsanor.clientcommon.page.store.shared.toTilePageState
import com.valsanor.clientcommon.page.utils.toShowFollowState

open class BaseReducer : Reducer<TilePageState, TilePageStoreMessage> {

    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
        return commonReduce(this, msg)
    }

    /**
     * Branches are tried from top to bottom, so a message matching an earlier branch never reaches
     * handleTilePageMessage.
     */
    protected open fun commonReduce(state: TilePageState, msg: TilePageStoreMessage): TilePageState {
        var nextState = state
        when (msg) {
            is TilePageMessage.TilePageFetchedMessage -> {
                when (val response = msg.tilePageRepositoryResponse) {
                    is TilePageRepositoryResponse.Error -> {
                        // Status, page and error all come from the error response. displayTime,
                        // userSubscription and followState keep their previous values.
                        nextState = nextState.copy(
                            status = TilePageStateStatus.ERROR,
                            tilePage = response.toTilePageState(),
                            tilePageError = response.toTilePageError()
                        )

                    }
                    is TilePageRepositoryResponse.TilePage -> {
                        // followState is rebuilt from the new page's tile, which resets any
                        // pending follow transition, and it becomes null when the page has no
                        // tile. displayTime and userSubscription carry over unchanged.
                        val tilePageState = response.toTilePageState()
                        // Clears the error and the last state field as well
                        nextState = nextState.copy(
                            status = TilePageStateStatus.READY,
                            displayTime = nextState.displayTime,
                            tilePage = tilePageState,
                            followState = tilePageState.tile?.toShowFollowState(),
                            userSubscription = nextState.userSubscription,
                            tilePageError = null,
                            null
                        )
                    }
                }
            }
            is DisplayTimeUpdatedMessage -> {
                nextState = nextState.copy(displayTime = msg.displayTime)
            }
            is UserSubscriptionUpdatedMessage -> {
                nextState = nextState.copy(userSubscription = msg.userSubscription)
            }
            is TilePageHardReloadInProgress -> {
                // Clearing tilePage here is why the executor's hard reload uses the page it read
                // before dispatching this message.
                nextState = nextState.copy(status = TilePageStateStatus.LOADING, tilePage = null, tilePageError = null)
            }
            is TilePageMessage -> {
                nextState = handleTilePageMessage(nextState, msg)
            }
            is SearchPageMessage -> {
                // This and the following page-specific branches only log and return the state
                // unchanged.
                println("Warning: SearchPageMessage should be handled outside of base reducer")
            }
            is ShowDetailPageMessage -> {
                println("Warning: ShowDetailPageMessage should be handled outside of base reducer")
            }
            is PresentationDetailMessage -> {
                println("Warning: PresentationDetailMessage should be handled outside of base reducer")
            }
            is ChannelFavoriteChangedMessage -> {
                println("Warning: ChannelFavoriteChangedMessage should be handled outside of base reducer")
            }
            is GuideDisplayTimeUpdatedMessage -> {
                println("Warning: GuideDisplayTimeUpdatedMessage should be handled outside of base reducer")
            }
            is SparseTileGroupNodesFetchedMessage -> {
                println("Warning: SparseTileGroupNodesFetchedMessage should be handled outside of base reducer")
            }
        }
        return nextState
    }
}
