/*
 * Holds a panel section's title, tile group and empty message; generated equality includes the
 * message.
 */
package philo.tilesdomain

data class TileGroupPanelSection(
    val title: String,
    val tileGroup: TileGroupUi?,
    val tileGroupEmptyMessage: String? = null
)
