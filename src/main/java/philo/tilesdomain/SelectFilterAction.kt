/*
 * Page action pairing a filter identifier with its chosen filter value.
 */
package philo.tilesdomain

data class SelectFilterAction(val filterId: String, val filter: String): TilePageUiAction
