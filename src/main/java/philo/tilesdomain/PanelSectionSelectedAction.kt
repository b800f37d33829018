/*
 * UI action naming, by its id, the panel section that was selected.
 */
package philo.tilesdomain

data class PanelSectionSelectedAction(val id: PanelSectionId): TilePageUiAction
