/*
 * Sealed config overlay actions; a when over them can be exhaustive.
 */
package philo.player.overlay.actions

public sealed class ConfigOverlayAction {

    public object CloseConfigAction : ConfigOverlayAction()

    public object DisableCaptions : ConfigOverlayAction()

    public object EnableCaptions : ConfigOverlayAction()

    /**
     * Nullable, so an update may carry no bitrate at all.
     */
    public data class UpdateMaxBitrate(val preferredMaxBitrate: Double?) : ConfigOverlayAction()

}
