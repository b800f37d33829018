/*
 * Pairs a button label with the TileUpsellAction held for its click.
 */
package philo.tilesdomain

data class UpgradeButton(val label: String, val onClickAction: TileUpsellAction)
