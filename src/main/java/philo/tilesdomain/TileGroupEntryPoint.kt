/*
 * Describes how to open a tile-group page from optional filter, filter-id and sorter-id arrays, a
 * required group id and an optional initial action. It always reports a grid layout. equals and
 * hashCode are written by hand because the generated data-class versions would compare arrays by
 * reference. Both use the same five fields, so equal instances get equal hash codes.
 */
package philo.tilesdomain

data class TileGroupEntryPoint(
    val filters: Array<String> = emptyArray(),
    val filterIds: Array<String> = emptyArray(),
    val sorterIds: Array<String> = emptyArray(),
    val tileGroupId: String,
    override val initialAction: TilePageUiAction? = null,
) : PageEntryPoint {
    override fun layout(): TileGroupLayout {
        return TileGroupLayout.GRID
    }

    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupEntryPoint

        if (!filters.contentEquals(other.filters)) return false
        if (!filterIds.contentEquals(other.filterIds)) return false
        if (!sorterIds.contentEquals(other.sorterIds)) return false
        if (tileGroupId != other.tileGroupId) return false
        if (initialAction != other.initialAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.contentHashCode()
        result = 31 * result + filterIds.contentHashCode()
        result = 31 * result + sorterIds.contentHashCode()
        result = 31 * result + tileGroupId.hashCode()
        // A null initialAction contributes 0 to the hash.
        result = 31 * result + (initialAction?.hashCode() ?: 0)
        return result
    }
}
