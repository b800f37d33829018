/*
 * Page entry point with an optional search term and an optional initial page action, which is null
 * by default.
 */
package philo.tilesdomain

data class SearchEntryPoint(val searchTerm: String?, override val initialAction: TilePageUiAction? = null) : PageEntryPoint
