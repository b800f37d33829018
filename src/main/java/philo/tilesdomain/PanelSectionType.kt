package philo.tilesdomain

/**
 * Used to support both a Panel containing a TileGroup and a Panel containing a description
 */
enum class PanelSectionType {
    /**
     * DESCRIPTION goes with descriptionPanelSection, TILE_GROUP with tileGroupPanelSection in
     * PanelSection.
     */
    DESCRIPTION,
    TILE_GROUP
}
