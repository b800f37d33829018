package philo.analytics

/**
 * Internal data classes holding tile analytics tracking metadata
 */
class TileAnalyticsTrackingData {

    /**
     * Analytics metadata for a group of tiles
     * @property id The ID for this group of tiles
     * @property index The index for this group of tiles
     * @property title The optional title for this group of tiles
     * @property type The type for this group of tiles
     * @property layout The layout direction of this group of tiles
     */
    data class TileGroup(
        val id: String,
        val index: Int,
        val title: String?,
        val type: TileAnalyticsGroupType,
        val layout: TileAnalyticsGroupLayout
    )

    /**
     * Analytics metadata for a page
     * @property type The type of this page
     * @property typeId The type ID for this page
     * @property filterId The filter ID for this page, if any
     * @property filter The selected filter for this page, if any
     * @property sorterId The sorter ID for this page, if any
     */
    data class Page(
        val type: TileAnalyticsPageType,
        val typeId: String?,
        val filterId: String?,
        val filter: String?,
        val sorterId: String?
    )

    /**
     * Internal data class containing analytics metadata for a given tile.
     * @property analyticsId The analytics ID for this tile.
     * @property index The index of this tile.
     */
    data class Tile(
        val analyticsId: String,
        val index: Int
    )
}
