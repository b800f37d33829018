/*
 * Names the panel section to open, and carries nothing else.
 */
package philo.tilesdomain

data class OpenPanelSectionEvent(
    val panelSectionId: PanelSectionId
)
