/*
 * Pairs a title with optional selectors and a required list of sections, with equality and hash
 * taken from array contents rather than array identity. The selector array may be null, so both
 * overrides branch on that before touching its elements.
 */
package philo.tilesdomain

data class TileGroupsPageSection(
      val title: String
    , val tileGroupPageSectionSelectors: Array<TileGroupPageSectionSelector>?
    , val tileGroupPageSections: Array<TileGroupPageSection>
) {
    // arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupsPageSection

        if (title != other.title) return false
        // A null selector array equals only another null; two non-null arrays must match element
        // by element.
        if (tileGroupPageSectionSelectors != null) {
            if (other.tileGroupPageSectionSelectors == null) return false
            if (!tileGroupPageSectionSelectors.contentEquals(other.tileGroupPageSectionSelectors)) return false
        } else if (other.tileGroupPageSectionSelectors != null) return false
        if (!tileGroupPageSections.contentEquals(other.tileGroupPageSections)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Null selectors add 0 to the hash, matching the null branch in equals.
        result = 31 * result + (tileGroupPageSectionSelectors?.contentHashCode() ?: 0)
        result = 31 * result + tileGroupPageSections.contentHashCode()
        return result
    }
}
