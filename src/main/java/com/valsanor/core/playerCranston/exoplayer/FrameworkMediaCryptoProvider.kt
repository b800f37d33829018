package com.valsanor.core.playerCranston.exoplayer

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the DRM session manager the platform's MediaDrm. When the device lacks the scheme, the
 * failure goes out on [drmErrorFlo] and a MediaDrm that supports nothing is used instead, so the
 * player reports the error rather than crashing.
 */
@UnstableApi
@Singleton
class FrameworkMediaCryptoProvider @Inject constructor() : ExoMediaDrm.Provider {

    private val drmErrorMutableFlo = MutableSharedFlow<UnsupportedDrmException>(extraBufferCapacity = 1)

    val drmErrorFlo: SharedFlow<UnsupportedDrmException> = drmErrorMutableFlo.asSharedFlow()

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm =
        try {
            FrameworkMediaDrm.newInstance(uuid)
        } catch (e: UnsupportedDrmException) {
            drmErrorMutableFlo.tryEmit(e)
            DummyExoMediaDrm()
        }
}
