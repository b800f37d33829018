package com.valsanor.core.error.model

import java.util.UUID

/**
 * An error the app shows to the viewer, named by a short code. The code with this run's short
 * session id lets support find the report of that run.
 */
sealed class DisplayableError(private val codeName: String) {

    fun codeName(): String = codeName

    fun codeNameWithShortSessionId(): String = "$codeName-$shortSessionId"

    /** The device cannot create the DRM scheme the stream needs. */
    class PlayerDrmUnsupportedError : DisplayableError("pf-drm")

    companion object {
        /** One id for each run of the app. */
        val shortSessionId: String = UUID.randomUUID().toString().substringBefore('-')
    }
}
