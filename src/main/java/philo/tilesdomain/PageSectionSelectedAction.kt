/*
 * A UI action that reports the selected section type and whether its tab content is visible.
 */
package philo.tilesdomain

data class PageSectionSelectedAction(
    val typeDetailed: PageSectionTypeDetailed,
    val isTabContentVisible: Boolean
) : TilePageUiAction
