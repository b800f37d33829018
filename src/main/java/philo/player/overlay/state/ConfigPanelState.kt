/*
 * Describes the panel as a title plus optional captions and audio rows, whose cells each carry
 * their text, selection state and click action.
 */
package philo.player.overlay.state

import philo.player.overlay.actions.ConfigPanelAction

// View state for the overlay configuration panel.
data class ConfigPanelState(
    val titleText: String,
    val captionsConfigRow: ConfigRow?,
    val audioConfigRow: ConfigRow?
) {

    data class ConfigRow(
        val rowTitleText: String,
        val items: Array<RowCell>
    )

    data class RowCell(
        val text: String,
        val accessibilityDescription: String,
        val isSelected: Boolean,
        val onClickAction: ConfigPanelAction
    )

}
