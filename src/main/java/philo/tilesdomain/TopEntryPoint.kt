/*
 * Holds filter ids and an optional initial tile page action, compared by array content rather than
 * reference.
 */
package philo.tilesdomain

data class TopEntryPoint(
  val filterIds: Array<String> = emptyArray(),
  override val initialAction: TilePageUiAction? = null,
) : PageEntryPoint {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TopEntryPoint

    if (!filterIds.contentEquals(other.filterIds)) return false
    if (initialAction != other.initialAction) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses contentHashCode so equal filter arrays hash alike, consistent with the content-based
    // equals.
    var result = filterIds.contentHashCode()
    result = 31 * result + (initialAction?.hashCode() ?: 0)
    return result
  }
}
