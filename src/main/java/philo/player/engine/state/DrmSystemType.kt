/*
 * Lists three DRM systems plus UNKNOWN, which PlayerEngineStateEmpty uses.
 */
package philo.player.engine.state

enum class DrmSystemType {
    WIDEVINE,
    PLAYREADY,
    FAIRPLAY,
    UNKNOWN
}
