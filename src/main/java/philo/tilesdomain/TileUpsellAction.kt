/*
 * Sealed subgroup of page actions; it declares no members, so it only marks the type.
 */
package philo.tilesdomain

sealed interface TileUpsellAction : TilePageUiAction
