/*
 * Links a tile group to its parent by id, with behavior strings and an optional show type.
 * Equality and hashing are written by hand so the behaviors array is compared by its elements,
 * which makes two instances built with the default empty array equal.
 */
package philo.tilesdomain

data class TileGroupParentMetadata(
    val parentTileGroupId: String,
    val parentTileGroupBehaviors: Array<String> = arrayOf(),
    val showType: ShowType? = null
) {
    // Behaviors are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupParentMetadata

        if (parentTileGroupId != other.parentTileGroupId) return false
        if (!parentTileGroupBehaviors.contentEquals(other.parentTileGroupBehaviors)) return false
        return showType == other.showType
    }

    override fun hashCode(): Int {
        var result = parentTileGroupId.hashCode()
        // Hashes the same three fields that equals compares, so instances that are equal also hash
        // alike.
        result = 31 * result + parentTileGroupBehaviors.contentHashCode()
        result = 31 * result + (showType?.hashCode() ?: 0)
        return result
    }
}
