/*
 * Describes a committed seek as an analytics event named "seekCommit". It records which control
 * committed the seek, the ad pods and ad time skipped, the steps taken each way, a duration, the
 * start and target positions, and two flags. toSeekProperties turns these into named Segment
 * properties, and the SeekEvent base appends the shared player properties after them.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveDouble
import com.valsanor.clientcommon.shared.analytics.toPrimitiveInt
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString

/**
 * All values are fixed at construction. The state is passed to SeekEvent to supply the shared
 * properties.
 */
internal class SeekCommitEvent(
    override val seekId: String,
    private val committer: Committer,
    private val countAdPodsSkipped: Int,
    private val durationMsAdsSkipped: Double,
    private val countStepsTakenForward: Int,
    private val countStepsTakenBackward: Int,
    private val durationMs: Double,
    private val startPositionMs: Double,
    private val targetPositionMs: Double,
    private val isTargetWatched: Boolean,
    private val isAdRequiredForSeek: Boolean,
    state: State.Started,
) : SeekEvent(state) {

    /**
     * Each key matches its field name. committer is sent as the enum constant's name, so renaming
     * a constant changes the reported value.
     */
    override fun toSeekProperties(): Array<SegmentPropertyInternal> {
        return arrayOf(
            SegmentPropertyInternal("seekId", seekId.toPrimitiveString()),
            SegmentPropertyInternal("committer", committer.name.toPrimitiveString()),
            SegmentPropertyInternal("countAdPodsSkipped", countAdPodsSkipped.toPrimitiveInt()),
            SegmentPropertyInternal("durationMsAdsSkipped", durationMsAdsSkipped.toPrimitiveDouble()),
            SegmentPropertyInternal("countStepsTakenForward", countStepsTakenForward.toPrimitiveInt()),
            SegmentPropertyInternal("countStepsTakenBackward", countStepsTakenBackward.toPrimitiveInt()),
            SegmentPropertyInternal("durationMs", durationMs.toPrimitiveDouble()),
            SegmentPropertyInternal("startPositionMs", startPositionMs.toPrimitiveDouble()),
            SegmentPropertyInternal("targetPositionMs", targetPositionMs.toPrimitiveDouble()),
            SegmentPropertyInternal("isTargetWatched", isTargetWatched.toPrimitiveBoolean()),
            SegmentPropertyInternal("isAdRequiredForSeek", isAdRequiredForSeek.toPrimitiveBoolean()),
        )
    }

    override val eventName: String = "seekCommit"

    /**
     * Names the control or source that committed the seek. Its name becomes the "committer"
     * property.
     */
    enum class Committer {
        PLAY_PAUSE,
        DPAD_CENTER,
        CLICK_SEEK_BAR,
        SEEK_BAR_RELEASED,
        SEEK_TO_POSITION,
        JUMP_TO_LIVE_CLICKED,
        START_OVER_CLICKED,
        STEP_FORWARD_CLICKED,
        STEP_BACKWARD_CLICKED,
        THUMBNAIL_CLICKED,
        SYSTEM_SEEK,
        SYSTEM_BACK_BUFFER,
        ENTER,
        AD_SEEK_REQUEST,
        FF_LONG_PRESS,
        RW_LONG_PRESS,
        SENDER,
        ACCESSIBILITY,
        SYSTEM_SKIP_AD_ON_START,
        UNDEFINED
    }
}
