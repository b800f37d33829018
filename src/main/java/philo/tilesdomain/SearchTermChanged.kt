/*
 * Page action that carries a changed search term string.
 */
package philo.tilesdomain

data class SearchTermChanged(val searchTerm: String): TilePageUiAction
