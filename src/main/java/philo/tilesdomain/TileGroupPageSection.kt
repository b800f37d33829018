/*
 * Describes one page section: a title, optional season and basic filter arrays, an optional tile
 * group and an optional empty-group message. Equality and hashing are written by hand because
 * Kotlin's generated versions compare arrays by reference, and both use the same four fields so
 * equal sections hash alike.
 */
package philo.tilesdomain

data class TileGroupPageSection(
    val title: String,
    val seasonFilters: Array<Filter>?,
    val basicFilters: Array<Filter>?,
    val tileGroup: TileGroupUi?,
    val tileGroupEmptyMessage: String? = null
) {
    // Filters are compared by content; tileGroupEmptyMessage is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupPageSection

        if (title != other.title) return false
        // Two null arrays count as equal, while a null array against a non-null one, even an empty
        // one, makes the sections unequal.
        if (seasonFilters != null) {
            if (other.seasonFilters == null) return false
            if (!seasonFilters.contentEquals(other.seasonFilters)) return false
        } else if (other.seasonFilters != null) return false
        if (basicFilters != null) {
            if (other.basicFilters == null) return false
            if (!basicFilters.contentEquals(other.basicFilters)) return false
        } else if (other.basicFilters != null) return false
        if (tileGroup != other.tileGroup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null array adds 0 and an empty array adds its content hash of 1, so null and empty
        // filters hash differently, as equals requires.
        result = 31 * result + (seasonFilters?.contentHashCode() ?: 0)
        result = 31 * result + (basicFilters?.contentHashCode() ?: 0)
        result = 31 * result + (tileGroup?.hashCode() ?: 0)
        return result
    }
}
