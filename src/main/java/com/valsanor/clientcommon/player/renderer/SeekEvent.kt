/*
 * Base class for seek analytics events. Subclasses supply seekId and their own properties. The
 * final toProperties appends QOE, playback-state and ad properties taken from the Started state
 * captured at construction.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.analytics.toCommonQOEProperties
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.executors.toCommonAdProperties
import com.valsanor.clientcommon.player.store.executors.toCommonPlaybackStateProperties
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.util.TimeHelper

internal abstract class SeekEvent(private val state: State.Started) : SegmentTrackable() {
    /**
     * Seek properties come first, followed by QOE, playback-state and ad properties. The ad group
     * is left out when toCommonAdProperties returns null.
     */
    final override fun toProperties(): Array<SegmentPropertyInternal> {
        return toSeekProperties() +
            state.entryPoint.toCommonQOEProperties(
                state.currentAssetStateOrNull?.assetOrNull,
                state.playbackSessionOrNull,
            ).toProperties() +
            state.toCommonPlaybackStateProperties()
            .toProperties() +
            state.toCommonAdProperties()
            ?.toProperties().orEmpty()
    }

    abstract val seekId: String
    abstract fun toSeekProperties(): Array<SegmentPropertyInternal>
    /**
     * Read once when the event object is created, so it records construction time.
     */
    val emissionTime: Double = TimeHelper.nowAsDouble
}
