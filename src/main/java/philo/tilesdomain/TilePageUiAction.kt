/*
 * Root of the sealed page action hierarchy: play, upsell and favorite-toggle actions all extend
 * it.
 */
package philo.tilesdomain

sealed interface TilePageUiAction
