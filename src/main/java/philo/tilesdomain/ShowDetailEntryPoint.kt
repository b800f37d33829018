/*
 * Holds what a show detail page opens with: filter, filter id and sorter id arrays, the show id,
 * optional parent metadata and an optional first action. Kotlin arrays compare and hash by
 * reference, so equals and hashCode are written out to use array contents instead. Two entry
 * points built from equal values then match.
 */
package philo.tilesdomain

data class ShowDetailEntryPoint(
  val filters: Array<String>,
  val filterIds: Array<String>,
  val sorterIds: Array<String>,
  val showId: String,
  val metadata: TileGroupParentMetadata? = null,
  override val initialAction: TilePageUiAction? = null,
) : PageEntryPoint {

  // Arrays are compared by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other also fails here, because its class is null.
    if (javaClass != other?.javaClass) return false

    other as ShowDetailEntryPoint

    if (!filters.contentEquals(other.filters)) return false
    if (!filterIds.contentEquals(other.filterIds)) return false
    if (!sorterIds.contentEquals(other.sorterIds)) return false
    if (showId != other.showId) return false
    if (metadata != other.metadata) return false
    if (initialAction != other.initialAction) return false

    return true
  }

  override fun hashCode(): Int {
    var result = filters.contentHashCode()
    result = 31 * result + filterIds.contentHashCode()
    result = 31 * result + sorterIds.contentHashCode()
    result = 31 * result + showId.hashCode()
    // Null fields hash as 0, so two nulls agree as they do in equals.
    result = 31 * result + (metadata?.hashCode() ?: 0)
    result = 31 * result + (initialAction?.hashCode() ?: 0)
    return result
  }
}
