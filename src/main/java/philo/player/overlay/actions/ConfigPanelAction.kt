/*
 * Sealed pair of caption toggles, separate from ConfigOverlayAction's cases of the same names.
 */
package philo.player.overlay.actions

public sealed class ConfigPanelAction {
    public object DisableCaptions : ConfigPanelAction()

    public object EnableCaptions : ConfigPanelAction()

}
