/*
 * Identifiers for the two panel sections: description and watch options.
 */
package philo.tilesdomain

enum class PanelSectionId {
    DESCRIPTION_PANEL_ID,
    WATCH_OPTIONS_PANEL_ID;
}
