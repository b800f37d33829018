/*
 * Describes one panel section: its id, status, coarse and detailed type, and two nullable
 * payloads, a tile group panel and a description panel.
 */
package philo.tilesdomain

data class PanelSection(val id: PanelSectionId,
                        val status: PanelSectionUiStatus,
                        val panelSectionType: PanelSectionType,
                        val panelSectionTypeDetailed: PanelSectionTypeDetailed,
                        val tileGroupPanelSection: TileGroupPanelSection?,
                        val descriptionPanelSection: DescriptionPanelSection?)
