package philo.player.navigation.actions

import philo.shared.PlayerEntryPoint

/**
 * Because the class is sealed, a `when` over actions can be exhaustive, and adding a subclass
 * forces every exhaustive `when` to handle it. The objects carry no data and are singletons. The
 * data classes compare by value, so two ChangeAssetAction instances with equal entry points are
 * equal.
 */
public sealed class PlayerNavigationAction {
    /**
     * A generic click event was made on the player.
     */
    public object Clicked : PlayerNavigationAction()

    /**
     * pressed the back button
     */
    public object BackPressed : PlayerNavigationAction()

    /**
     * The player is destroyed.
     */
    public object PlayerDestroyed : PlayerNavigationAction()

    /**
     * The player was swiped.
     */
    public object Swiped : PlayerNavigationAction()

    /**
     * The player was tapped/clicked
     */
    public object Tapped : PlayerNavigationAction()

    /**
     * A user interaction triggered outside the player.
     */
    public object Interaction : PlayerNavigationAction()

    /**
     * The player is no longer hovered.
     */
    public object PlayerUnhovered : PlayerNavigationAction()

    /**
     * An asset has been selected to view.
     */
    public data class ChangeAssetAction(public val entryPoint: PlayerEntryPoint) :
        PlayerNavigationAction()

    /**
     * This action is called every key event for the allowlisted keys.
     */
    public data class KeyDown(public val key: Key) : PlayerNavigationAction()

    /**
     * This action is called every key event for the allowlisted keys.
     */
    public data class KeyUp(public val key: Key) : PlayerNavigationAction()

    /**
     * Used when switching to external playback mode.
     */
    public data class ExternalPlaybackModeChanged(public val isExternalPlayback: Boolean) :
        PlayerNavigationAction()

    /**
     * Used when switching player mode from normal view to pip view.
     */
    public data class PictureInPictureModeChanged(public val isPictureInPicture: Boolean) :
        PlayerNavigationAction()

    /**
     * Used when app is running in background
     * @param isBackgrounded is the app in the background
     */
    public data class AppInBackgroundChanged(public val isBackgrounded: Boolean) :
        PlayerNavigationAction()

    /**
     * Used when screen reader mode is enabled/disabled
     */
    public data class ScreenReaderModeChanged(public val isScreenReaderActive: Boolean) :
        PlayerNavigationAction()

    /**
     * An action flag for showing the Mini Player
     */
    public object ExpandMiniPlayer : PlayerNavigationAction()

    /**
     * An allow listed set of keys that will trigger an event when a keyDown and keyUp event is fired.
     */
    public enum class Key {
        /**
         * KeyDown and KeyUp share this allowlist, so a key missing here cannot be reported by
         * either. Adding a constant breaks exhaustive `when` over Key. Renaming a constant changes
         * its name(), and reordering constants shifts their ordinal values.
         */
        DPAD_CENTER,
        DPAD_LEFT,
        DPAD_RIGHT,
        DPAD_UP,
        DPAD_DOWN,
        PLAY_PAUSE,
        PLAY,
        PAUSE,
        STOP,
        CC,
        FF,
        RW,
        ARROW_RIGHT,
        ARROW_LEFT,
        ARROW_UP,
        ARROW_DOWN,
        SPACE,
        ENTER,
        ESCAPE,
    }
}
