/*
 * Names a collection group to open by id, with an optional action that defaults to none.
 */
package philo.tilesdomain

data class CollectionGroupPageEntryPoint(
  val collectionGroupId: String,
  override val initialAction: TilePageUiAction? = null
) : PageEntryPoint
