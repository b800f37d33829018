package com.valsanor.core.playerPicker.repository

import androidx.media.VolumeProviderCompat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The volume of the remote player this device sends to: the media session routes the volume keys
 * here while in sender mode, and each new level (0 to 100) goes out on [volumeFlo].
 */
@Singleton
class RemotePlayerVolumeProvider @Inject constructor() :
    VolumeProviderCompat(VOLUME_CONTROL_ABSOLUTE, MAX_VOLUME, MAX_VOLUME / 2) {

    private val volumeMutableFlo = MutableSharedFlow<Double>(extraBufferCapacity = 1)

    val volumeFlo: SharedFlow<Double> = volumeMutableFlo.asSharedFlow()

    override fun onSetVolumeTo(volume: Int) {
        updateVolume(volume)
    }

    override fun onAdjustVolume(direction: Int) {
        updateVolume(currentVolume + direction * VOLUME_STEP)
    }

    private fun updateVolume(volume: Int) {
        val level = volume.coerceIn(0, MAX_VOLUME)
        currentVolume = level
        volumeMutableFlo.tryEmit(level.toDouble())
    }

    private companion object {
        const val MAX_VOLUME = 100
        const val VOLUME_STEP = 5
    }
}
