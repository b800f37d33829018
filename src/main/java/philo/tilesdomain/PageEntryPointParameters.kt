/*
 * Identifies a page entry point by filters, filter ids, sorter ids, page type and id, with equals
 * and hashCode rewritten to compare array contents rather than array references.
 */
package philo.tilesdomain

import com.valsanor.gql.type.PageType
import java.util.Arrays

data class PageEntryPointParameters (
    val filter: Array<String>,
    val filterIds: Array<String>,
    val sorterIds: Array<String>,
    val type: PageType,
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageEntryPointParameters

        // Arrays.equals checks element by element, so two arrays with the same strings in the same
        // order match even if they are separate objects, while a different order does not match.
        if (!Arrays.equals(filter, other.filter)) return false
        if (!Arrays.equals(filterIds, other.filterIds)) return false
        if (!Arrays.equals(sorterIds, other.sorterIds)) return false
        if (type != other.type) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields in the same order as equals, so equal instances get equal
        // hashes.
        var result = Arrays.hashCode(filter)
        result = 31 * result + Arrays.hashCode(filterIds)
        result = 31 * result + Arrays.hashCode(sorterIds)
        result = 31 * result + type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
