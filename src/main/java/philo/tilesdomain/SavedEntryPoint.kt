/*
 * Entry point for a page laid out as a grid, with an optional sort id, filter and filter-id
 * arrays, and an optional initial action. A data class compares arrays by reference, so equals and
 * hashCode are written by hand to compare array contents; two entry points built from equal
 * filters then match.
 */
package philo.tilesdomain

data class SavedEntryPoint(
  val sortId: String? = null,
  val filters: Array<out String> = arrayOf(),
  val filterIds: Array<out String> = arrayOf(),
  override val initialAction: TilePageUiAction? = null,
) : PageEntryPoint {
  override fun layout(): TileGroupLayout = TileGroupLayout.GRID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SavedEntryPoint

    if (sortId != other.sortId) return false
    if (!filters.contentEquals(other.filters)) return false
    if (!filterIds.contentEquals(other.filterIds)) return false
    if (initialAction != other.initialAction) return false

    return true
  }

  /**
   * Combines the same four fields that equals checks, counting a null sort id or action as 0, so
   * objects that are equal also hash alike.
   */
  override fun hashCode(): Int {
    var result = sortId?.hashCode() ?: 0
    result = 31 * result + filters.contentHashCode()
    result = 31 * result + filterIds.contentHashCode()
    result = 31 * result + (initialAction?.hashCode() ?: 0)
    return result
  }
}
