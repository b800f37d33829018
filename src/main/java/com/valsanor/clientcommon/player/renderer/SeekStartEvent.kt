/*
 * Defines three seek analytics events, for a seek's start, completion and cancellation. Each one
 * is a SeekEvent built from the started store state. Each names itself through eventName and turns
 * its own fields into Segment properties through toSeekProperties. The completion and cancellation
 * events carry the start event's seekId, so all the events of one seek share one id.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveDouble
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString

/**
 * Analytics event for a seek that has begun. The commit, complete or cancel event that follows
 * reuses its seekId.
 */
internal class SeekStartEvent(
    override val seekId: String,
    private val userInitiated: Boolean,
    private val initiator: Initiator,
    state: State.Started,
) : SeekEvent(state) {

    /**
     * Only the start event reports userInitiated and initiator. The later events carry seekId and
     * durationMs instead.
     */
    override fun toSeekProperties(): Array<SegmentPropertyInternal> {
        return arrayOf(
            SegmentPropertyInternal("seekId", seekId.toPrimitiveString()),
            SegmentPropertyInternal("userInitiated", userInitiated.toPrimitiveBoolean()),
            SegmentPropertyInternal("initiator", initiator.name.toPrimitiveString()),
        )
    }

    override val eventName: String = "seekStart"

    /**
     * The constant's name is sent as the initiator value.
     */
    enum class Initiator {
        /**
         * Renaming a constant changes the value that analytics receives, because the name is what
         * gets sent. Reordering the constants does not change the value.
         */
        SEEK_BAR_CLICKED,
        SEEK_BAR_DRAGGED,
        SEEK_BAR_RELEASED,
        SEEK_BAR_HOVERED,
        STEP_FORWARD_CLICKED,
        STEP_BACKWARD_CLICKED,
        THUMBNAIL_CENTERED,
        THUMBNAIL_HERO_CLICKED,
        DPAD_LEFT,
        DPAD_RIGHT,
        DPAD_CENTER,
        ENTER,
        ACCESSIBILITY_SEEK,
        JUMP_TO_LIVE_CLICKED,
        START_OVER_CLICKED,
        FF_LONG_PRESS,
        RW_LONG_PRESS,
        FF,
        RW,
        ARROW_LEFT,
        ARROW_RIGHT,
        SWIPED,
        SENDER,
        AD_COMPLETE,
        SYSTEM_SEEK,
        SYSTEM_JUMP_BACKWARD,
        SYSTEM_JUMP_FORWARD,
        UNDEFINED,
    }
}

/**
 * Analytics event for a committed seek that has reached its target.
 */
internal class SeekCompleteEvent(
    override val seekId: String,
    private val durationMs: Double,
    state: State.Started,
) : SeekEvent(state) {

    /**
     * The complete and cancel events send the same two properties and differ only in eventName.
     * durationMs is passed in by whoever builds the event; it is not measured here.
     */
    override fun toSeekProperties(): Array<SegmentPropertyInternal> =
        arrayOf(
            SegmentPropertyInternal("seekId", seekId.toPrimitiveString()),
            SegmentPropertyInternal("durationMs", durationMs.toPrimitiveDouble()),
        )

    override val eventName: String = "seekComplete"
}

/**
 * Analytics event for a seek that ended without a commit.
 */
internal class SeekCancelEvent(
    override val seekId: String,
    private val durationMs: Double,
    state: State.Started,
) : SeekEvent(state) {

    override fun toSeekProperties(): Array<SegmentPropertyInternal> =
        arrayOf(
            SegmentPropertyInternal("seekId", seekId.toPrimitiveString()),
            SegmentPropertyInternal("durationMs", durationMs.toPrimitiveDouble()),
        )

    override val eventName: String = "seekCancel"
}
