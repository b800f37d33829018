/*
 * Holds one collection group tile's title, an optional image URL and its accessibility text.
 */
package philo.tilesdomain

data class CollectionGroupTile constructor(
  val title: String,
  val imageUrl: String?,
  val accessibilityText: String
)
