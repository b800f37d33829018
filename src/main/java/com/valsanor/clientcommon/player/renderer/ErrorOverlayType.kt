/*
 * Lists five kinds of error overlay, visible only within this module.
 */
package com.valsanor.clientcommon.player.renderer

internal enum class ErrorOverlayType {
    CONNECTION,
    CHROMECAST_DEVICE_NOT_SUPPORTED,
    DECODER,
    WEB_DRM_NOT_SUPPORTED,
    OTHER
}
