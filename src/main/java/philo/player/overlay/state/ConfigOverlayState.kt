/*
 * Holds the caption toggle and an optional list of selectable bitrate cells.
 */
package philo.player.overlay.state

data class ConfigOverlayState(
    val captionsEnabled: Boolean,
    val bitrateCells: Array<BitrateCell>?
) {

    data class BitrateCell(
        val label: String,
        val isSelected: Boolean,
        val bitrate: Double?
    )

}
