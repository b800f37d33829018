/*
 * Turns successive started-player states into seek analytics events (start, commit, complete,
 * cancel) and passes each one as a SegmentTrack to the handler. The binder compares each state
 * with the one before it. Only changes in seekData or pendingSeek trigger an evaluation.
 * lastEventEmission links the events: a commit reuses the seek id of the preceding start, and
 * complete and cancel measure the time since the preceding commit or start. States must be
 * rendered in order, since each decision depends on both the prior state and the prior emission.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.isPositionWatched
import com.valsanor.clientcommon.player.store.kextensions.toSeekInitiateReason
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.clientcommon.shared.util.diff
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import philo.shared.SegmentTrack

/**
 * This class takes care of triggering seek related analytics events.
 */
class SeekAnalyticsRenderer(
    private val handler: (SegmentTrack) -> Unit
) : MviRenderer<PlayerStore.State.Started, Unit, Unit>() {

    /**
     * Last event sent to the handler, or null after a qualifying transition that produced no
     * event. Its type picks which branch closes a seek, and its seekId and emissionTime carry over
     * into the next event.
     */
    private var lastEventEmission: SeekEvent? = null

    override val renderer = diff<PlayerStore.State.Started> {
        binders += object : ViewRenderer<PlayerStore.State.Started> {
            // Previous state seen by this binder. It is null before the first render, so a first
            // state that is already ActivelySeeking or has a pendingSeek counts as a transition.
            private var oldValue: PlayerStore.State.Started? = null

            override fun render(model: PlayerStore.State.Started) {
                val currentOldValue = oldValue
                val newValue = model
                oldValue = newValue
                // Only four transitions are evaluated: entering ActivelySeeking, a pendingSeek
                // appearing, a pendingSeek clearing, and ActivelySeeking returning to NotSeeking.
                // Any other change leaves lastEventEmission untouched.
                if ((newValue.seekData is PlayerStore.SeekData.ActivelySeeking && currentOldValue?.seekData !is PlayerStore.SeekData.ActivelySeeking) ||
                    (newValue.pendingSeek != null && currentOldValue?.pendingSeek == null) ||
                    (newValue.pendingSeek == null && currentOldValue?.pendingSeek != null) ||
                    (newValue.seekData is PlayerStore.SeekData.NotSeeking && currentOldValue?.seekData is PlayerStore.SeekData.ActivelySeeking)) {
                    // Branches are tried top to bottom, so a non-hover ActivelySeeking state wins
                    // over a pendingSeek present in the same state.
                    val event = when {
                        // starting a new seek
                        newValue.seekData is PlayerStore.SeekData.ActivelySeeking && (newValue.seekData as PlayerStore.SeekData.ActivelySeeking).seekInitiateReason != PlayerStore.SeekInitiateReason.SEEK_BAR_HOVERED -> {
                            // A hover-initiated ActivelySeeking skips this branch and falls
                            // through to the pendingSeek, commit or start checks. A fresh random
                            // UUID identifies the seek for every later event.
                            SeekStartEvent(
                                seekId = UUID.randomUUID().toString(),
                                userInitiated = (newValue.seekData as PlayerStore.SeekData.ActivelySeeking).seekInitiateReason.toInitiator().isUserInitiated(),
                                initiator = (newValue.seekData as PlayerStore.SeekData.ActivelySeeking).seekInitiateReason.toInitiator(),
                                state = newValue
                            )
                        }
                        // ending a seek through seek to
                        newValue.pendingSeek != null -> {
                            // Cannot throw, because this branch is only reached when pendingSeek
                            // is non-null. The local val gives the rest of the branch a stable
                            // reference.
                            val pendingSeek = newValue.pendingSeek!!
                            // if no seek start event ever happened, generate one
                            val seekStartEvent = lastEventEmission as? SeekStartEvent
                            val seekId: String
                            val initiateToCommitDelta: Double
                            if (seekStartEvent != null) {
                                seekId = seekStartEvent.seekId
                                // The commit duration is the time elapsed since the start event's
                                // emissionTime.
                                initiateToCommitDelta =
                                    TimeHelper.nowAsDouble - seekStartEvent.emissionTime
                            } else {
                                // Without a preceding start, a start is built with an initiator
                                // derived from the commit reason. Consumers therefore still
                                // receive a start carrying the same seek id before the commit.
                                seekId = UUID.randomUUID().toString()
                                val initiateReason =
                                    pendingSeek.seekCommitReason.toSeekInitiateReason()
                                val initiator = initiateReason.toInitiator()
                                val missingSeekStartEvent = SeekStartEvent(
                                    seekId = seekId,
                                    userInitiated =
                                    initiator.isUserInitiated(),
                                    initiator = initiator,
                                    state = newValue
                                )
                                // This synthesized start goes straight to the handler and is never
                                // stored; only the commit built below becomes lastEventEmission.
                                handler(missingSeekStartEvent.toSegmentTrack())
                                // There is no start time to measure from, so the duration is
                                // reported as zero.
                                initiateToCommitDelta = 0.0
                            }

                            // Ad totals stay zero unless adBreaks is AdBreaksReceived.
                            var totalSeekAdDurationMs = 0.0
                            var adBreaksCountInSeek = 0
                            (newValue.adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks?.forEach { adBreak ->
                                val isAdBreakDuringSeek: Boolean =
                                    pendingSeek.startPositionMs <= adBreak.endPositionMs && adBreak.endPositionMs <= pendingSeek.targetPositionMs
                                // A break counts when its end lies within [start, target], and
                                // only the overlap is summed. Example: a seek from 10000 to 60000
                                // across an ad from 5000 to 20000 adds one break and
                                // min(20000,60000)-max(5000,10000)=10000 ms. A backward seek,
                                // where target is below start, never counts a break.
                                if (isAdBreakDuringSeek) {
                                    adBreaksCountInSeek++
                                    totalSeekAdDurationMs += min(
                                        adBreak.endPositionMs,
                                        pendingSeek.targetPositionMs
                                    ) - max(
                                        adBreak.startPositionMs,
                                        pendingSeek.startPositionMs
                                    )
                                }
                            }

                            // isAdRequiredForSeek is true whenever the new state holds any
                            // seekRequest.
                            SeekCommitEvent(
                                seekId = seekId,
                                committer = pendingSeek.seekCommitReason.toCommitter(),
                                countAdPodsSkipped = adBreaksCountInSeek,
                                durationMsAdsSkipped = totalSeekAdDurationMs,
                                countStepsTakenForward = pendingSeek.stepsTakenForward,
                                countStepsTakenBackward = pendingSeek.stepsTakenBackward,
                                durationMs = initiateToCommitDelta,
                                startPositionMs = pendingSeek.startPositionMs,
                                targetPositionMs = pendingSeek.targetPositionMs,
                                isTargetWatched = newValue.isPositionWatched(pendingSeek.targetPositionMs),
                                isAdRequiredForSeek = newValue.seekRequest != null,
                                state = newValue
                            )
                        }
                        // ending a seek through a commit
                        lastEventEmission is SeekCommitEvent -> {
                            // Despite its name, this holds the preceding commit. The complete
                            // event reuses its seekId and measures the time since the commit's
                            // emission.
                            val seekStartEvent = lastEventEmission as SeekCommitEvent
                            SeekCompleteEvent(
                                seekStartEvent.seekId,
                                TimeHelper.nowAsDouble - seekStartEvent.emissionTime,
                                newValue
                            )
                        }
                        // canceling an ongoing seek
                        lastEventEmission is SeekStartEvent -> {
                            // Reached when the previous emission was a start and the transition is
                            // neither a new seek nor a pending seek, for example ActivelySeeking
                            // back to NotSeeking with no commit.
                            val seekStartEvent = lastEventEmission as SeekStartEvent
                            SeekCancelEvent(
                                seekStartEvent.seekId,
                                TimeHelper.nowAsDouble - seekStartEvent.emissionTime,
                                newValue
                            )
                        }
                        else -> null
                    }
                    // A null event clears lastEventEmission. A later pendingSeek then synthesizes
                    // its own start, and a stray NotSeeking transition cannot close an old seek.
                    if (event != null) {
                        handler(event.toSegmentTrack())
                        lastEventEmission = event
                    } else {
                        lastEventEmission = null
                    }
                }
            }
        }
    }

    /**
     * This renderer produces no UI events, so there is nothing to forward.
     */
    override fun toIntent(event: Unit) {
    }
}
