package philo.tilesdomain

/**
 * collection item tile
 */
data class CollectionTile(
    val primaryText: String?,
    val primaryTextHovered: String?,
    val imageUrl: String,
    val imageUrlHovered: String,
    val accessibilityText: String
)
