package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse

/**
 * Sealed, so a when over these messages can be exhaustive, and a new subtype must be handled there
 * before it compiles.
 */
sealed interface TilePageMessage : TilePageStoreMessage {

    /**
     * Message indicating that a complete TilePage has been fetched.
     */
    data class CompleteTilePageFetchedMessage(
        override val tilePageRepositoryResponse: TilePageRepositoryResponse
    ) : TilePageFetchedMessage

    /**
     * Message indicating that a sparse TilePage has been fetched.
     */
    data class SparseTilePageFetchedMessage(
        override val tilePageRepositoryResponse: TilePageRepositoryResponse
    ) : TilePageFetchedMessage

    /**
     * Encapsulates a TilePage result from the TilePageRepository.
     */
    sealed interface TilePageFetchedMessage : TilePageMessage {
        /**
         * Shared by the complete and sparse messages, so a handler can read the response without
         * telling them apart.
         */
        val tilePageRepositoryResponse: TilePageRepositoryResponse
    }

    /**
     * Indicates that the given tile group with the given tileGroupId is being paginated forward.
     */
    data class TileGroupIsPaginatingForwardMessage(
        val tileGroupId: String
    ) : TilePageMessage

    /**
     * Indicates that pagination finished and successfully added more tiles to the [TileGroup]
     * with the [tileGroupId].
     */
    data class TileGroupPaginatedForwardMessage(
        val tileGroupId: String,
        val tiles: Array<Tile>,
        val paginationInfo: PaginationInfo
    ) : TilePageMessage {
        /**
         * A data class compares array properties by reference, so this override compares tiles
         * element by element. Two messages built from separate arrays with equal tiles are then
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as TileGroupPaginatedForwardMessage
            if (tileGroupId != other.tileGroupId) return false
            if (!tiles.contentEquals(other.tiles)) return false
            if (paginationInfo != other.paginationInfo) return false
            return true
        }

        /**
         * Must stay consistent with equals: contentHashCode hashes tiles by content, so equal
         * messages always hash alike. Fields are folded in the same order as equals, with the
         * usual factor of 31.
         */
        override fun hashCode(): Int {
            var result = tileGroupId.hashCode()
            result = 31 * result + tiles.contentHashCode()
            result = 31 * result + paginationInfo.hashCode()
            return result
        }
    }

    /**
     * Indicates that the given tile group with the given tileGroupId is being paginated backward.
     */
    data class TileGroupIsPaginatingBackwardMessage(
        val tileGroupId: String
    ) : TilePageMessage

    /**
     * Indicates that a backward pagination completed successfully.
     */
    data class TileGroupPaginatedBackwardMessage(
        val tileGroupId: String,
        val tiles: Array<Tile>,
        val paginationInfo: PaginationInfo
    ) : TilePageMessage {
        /**
         * Same content comparison as the forward message. A forward message with identical fields
         * is never equal to this one, since javaClass must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as TileGroupPaginatedBackwardMessage
            if (tileGroupId != other.tileGroupId) return false
            if (!tiles.contentEquals(other.tiles)) return false
            if (paginationInfo != other.paginationInfo) return false
            return true
        }

        /**
         * Kept in step with equals above. Changing a field in one method but not the other breaks
         * hash-based collections.
         */
        override fun hashCode(): Int {
            var result = tileGroupId.hashCode()
            result = 31 * result + tiles.contentHashCode()
            result = 31 * result + paginationInfo.hashCode()
            return result
        }
    }

    /**
     * Indicates that a pagination failed due to an API error.
     */
    data class TileGroupPaginationApiErrorMessage(
        val tileGroupId: String
    ) : TilePageMessage

    /**
     * Indicates that show notifications were toggled on or off.
     */
    data class ShowNotificationsToggledMessage(
        val notificationsOn: Boolean
    ) : TilePageMessage

    /**
     * Indicates that the TilePage is being paginated forward.
     */
    data object TilePageIsPaginatingForwardMessage : TilePageMessage

    /**
     * Indicates that a forward pagination of the TilePage completed.
     */
    data class TilePagePaginatedForwardMessage(
        val tileGroups: Array<TileGroup>,
        val paginationInfo: PaginationInfo
    ) : TilePageMessage {
        /**
         * Compares tileGroups by content rather than by array reference, as the data class default
         * would.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as TilePagePaginatedForwardMessage
            if (!tileGroups.contentEquals(other.tileGroups)) return false
            if (paginationInfo != other.paginationInfo) return false
            return true
        }

        /**
         * Hashes tileGroups by content so it agrees with equals.
         */
        override fun hashCode(): Int {
            var result = tileGroups.contentHashCode()
            result = 31 * result + paginationInfo.hashCode()
            return result
        }
    }

    /**
     * Indicates that a pagination of the TilePage failed due to an API error.
     */
    data object TilePagePaginationApiErrorMessage : TilePageMessage

    /**
     * Indicates that the follow state of the show with [showId] was updated.
     */
    data class FollowStateUpdatedMessage(
        val showId: String,
        val followState: FollowStore.State.FollowState
    ) : TilePageMessage
}
