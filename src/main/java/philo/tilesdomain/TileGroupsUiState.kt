/*
 * Describes the state of the whole tile-groups screen: a status, the groups if any, which group
 * and tile start focused, and a forward-paging flag. Only status is required, so a caller can
 * build a bare state and fill the rest later with copy. Equality compares the groups array by
 * content.
 */
package philo.tilesdomain

data class TileGroupsUiState(
    val status: TilesUiStateStatus,
    val tileGroups: Array<TileGroupUi>? = null,
    val initialFocusedTileGroupId: String? = null,
    val initialFocusedTileId: Int? = null,
    // indicates if this ui state is in the process of paginating forward
    val isPaginatingForward: Boolean = false
) {
    // tile groups are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupsUiState

        if (status != other.status) return false
        if (initialFocusedTileGroupId != other.initialFocusedTileGroupId) return false
        if (initialFocusedTileId != other.initialFocusedTileId) return false
        if (isPaginatingForward != other.isPaginatingForward) return false
        // Null and an empty array are not equal: when one side is null the other must be null too.
        if (tileGroups != null) {
            if (other.tileGroups == null) return false
            if (!tileGroups.contentEquals(other.tileGroups)) return false
        } else if (other.tileGroups != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (initialFocusedTileGroupId?.hashCode() ?: 0)
        // A null focused tile id hashes like id 0; equals still separates them.
        result = 31 * result + (initialFocusedTileId ?: 0)
        result = 31 * result + isPaginatingForward.hashCode()
        result = 31 * result + (tileGroups?.contentHashCode() ?: 0)
        return result
    }
}
