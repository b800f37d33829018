/*
 * One page section with its status and types. Its detail content and tile-group content are each
 * nullable.
 */
package philo.tilesdomain

data class PageSection(
    val id: Int,
    val status: PageSectionUiStatus,
    val pageSectionType: PageSectionType,
    val pageSectionTypeDetailed: PageSectionTypeDetailed,
    val detailPageSection: DetailPageSection?,
    val tileGroupsPageSection: TileGroupsPageSection?
)
