/*
 * Holds the display state of one tile group as an immutable value whose equality and hash follow
 * its content, so two instances built from the same data match even when their tile arrays are
 * different objects. The two overrides replace the data class defaults, which would compare the
 * array by reference, so any constructor field that is added must be handled in both or equal
 * values could hash differently.
 */
package philo.tilesdomain

data class TileGroupUi(
      val version: Int
    , val id: String
    , val layout: TileGroupLayout
    , val tileGroupType: TileGroupType
    , val displayTileGroupHeader: Boolean? = false
    , val tileGroupHeader: TileGroupHeader?
    , val anchorType: AnchorType?
    , val anchorTileChannel: AnchorTileChannel?
    , val anchorTileCollection: AnchorTileCollection?
    , val initialItemId: Int?
    , val initialTilePosition: FocusedColumnScrollPosition
    , val tiles: Array<TileUi>
    , val totalCount: Int
    // indicates if this group is currently paginating forward
    , val isPaginatingForward: Boolean
    // indicates if this group is currently paginating backward
    , val isPaginatingBackward: Boolean
) {
    // tiles are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as TileGroupUi

        if (version != other.version) return false
        if (id != other.id) return false
        if (layout != other.layout) return false
        if (tileGroupType != other.tileGroupType) return false
        if (displayTileGroupHeader != other.displayTileGroupHeader) return false
        if (tileGroupHeader != other.tileGroupHeader) return false
        if (anchorType != other.anchorType) return false
        if (anchorTileChannel != other.anchorTileChannel) return false
        if (anchorTileCollection != other.anchorTileCollection) return false
        if (initialItemId != other.initialItemId) return false
        if (initialTilePosition != other.initialTilePosition) return false
        if (totalCount != other.totalCount) return false
        if (isPaginatingForward != other.isPaginatingForward) return false
        if (isPaginatingBackward != other.isPaginatingBackward) return false
        // The cheap field checks run first, so a mismatch usually returns before this walk, which
        // needs the same length and equal tiles at each position.
        if (!tiles.contentEquals(other.tiles)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so field order matters: for
        // version 1 and an id hash of h the second step gives 31 + h.
        var result = version
        result = 31 * result + id.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + tileGroupType.hashCode()
        // A null flag adds 0 while false adds its Boolean hash, so null and false stay distinct
        // here just as they do in equals.
        result = 31 * result + (displayTileGroupHeader?.hashCode() ?: 0)
        result = 31 * result + (tileGroupHeader?.hashCode() ?: 0)
        result = 31 * result + (anchorType?.hashCode() ?: 0)
        result = 31 * result + (anchorTileChannel?.hashCode() ?: 0)
        result = 31 * result + (anchorTileCollection?.hashCode() ?: 0)
        // A null initialItemId and an id of 0 both add 0; that collision is allowed because equals
        // still tells them apart.
        result = 31 * result + (initialItemId ?: 0)
        result = 31 * result + initialTilePosition.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + isPaginatingForward.hashCode()
        result = 31 * result + isPaginatingBackward.hashCode()
        result = 31 * result + tiles.contentHashCode()
        return result
    }
}
