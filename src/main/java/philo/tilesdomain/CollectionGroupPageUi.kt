/*
 * Holds a collection group page's title, image URL and description, each one required.
 */
package philo.tilesdomain

data class CollectionGroupPageUi(
  val title: String,
  val imageUrl: String,
  val description: String
)
