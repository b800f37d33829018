/*
 * Holds what a saved page shows: its label, label image, count, sorter and filter arrays, and
 * empty-state settings. Equality and hashing are written out so that they follow the contents of
 * the arrays.
 */
package philo.tilesdomain

data class SavedPageUi(
    val pageLabel: String? = null,
    val pageLabelImageUrl: String? = null,
    val count: Int? = null,
    val sorters: Array<Sorter> = arrayOf(),
    val filters: Array<Filter> = arrayOf(),
    val showEmptyState: Boolean? = null,
    val emptyStateText: String? = null
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, because its javaClass is null and can never match.
        if (javaClass != other?.javaClass) return false

        other as SavedPageUi

        if (pageLabel != other.pageLabel) return false
        if (pageLabelImageUrl != other.pageLabelImageUrl) return false
        if (count != other.count) return false
        if (!sorters.contentEquals(other.sorters)) return false
        if (!filters.contentEquals(other.filters)) return false
        if (showEmptyState != other.showEmptyState) return false
        if (emptyStateText != other.emptyStateText) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mirrors equals by folding in every field that equals compares, with null
        // counted as 0. Equal instances, including ones whose arrays hold the same elements,
        // therefore share a hash.
        var result = pageLabel?.hashCode() ?: 0
        result = 31 * result + (pageLabelImageUrl?.hashCode() ?: 0)
        // The Int value serves as its own hash.
        result = 31 * result + (count ?: 0)
        result = 31 * result + sorters.contentHashCode()
        result = 31 * result + filters.contentHashCode()
        result = 31 * result + (showEmptyState?.hashCode() ?: 0)
        result = 31 * result + (emptyStateText?.hashCode() ?: 0)
        return result
    }
}
