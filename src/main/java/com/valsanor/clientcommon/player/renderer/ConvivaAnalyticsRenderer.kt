/*
 * Turns each pair of consecutive player store states into analytics events for a playback session
 * and, optionally, an ad session. The renderer registers one stateful binder through diff. That
 * binder keeps the last rendered state, compares it with each new one and calls the private notify
 * helpers. Those helpers build PlayerEvent objects and hand them to playbackHandler, and to
 * adHandler when ad reporting applies. The first state only becomes the baseline. Later renders
 * check, in fixed order: ending, error, asset change, then the started-state metrics from ad break
 * start through ad break end.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import philo.player.events.PlayerEvent
import philo.shared.PlayerEntryPoint

/**
 * playbackHandler receives every session-level event. adHandler may be null, in which case the
 * safe calls drop all ad events while playback reporting still runs unchanged.
 */
class ConvivaAnalyticsRenderer(
    private val playbackHandler: (PlayerEvent.ConvivaPlaybackEvent) -> Unit,
    private val adHandler: ((PlayerEvent.ConvivaAdEvent) -> Unit)?
) : MviRenderer<PlayerStore.State, Unit, Unit>() {
    override val renderer: ViewRenderer<PlayerStore.State> = diff {
        binders += object : ViewRenderer<PlayerStore.State> {
            // This is the binder's only memory, so every comparison below depends on it holding
            // exactly the model from the previous render.
            private var oldValue: PlayerStore.State? = null

            override fun render(model: PlayerStore.State) {
                val oldState = oldValue
                // The new model is stored before the null check, so the very first state is kept
                // as the baseline for the next render even though nothing is reported for it.
                oldValue = model
                // Events are only derived from a transition between two known states
                if (oldState == null) {
                    return
                }
                val newState = model

                // The inequality stops a repeated, equal Ending from reporting the end twice. An
                // Ending that differs from the previous value is reported again.
                if (newState is PlayerStore.State.Ending && newState != oldState) {
                    if (newState.error == null) {
                        // The ad flag is read from the previous state. This way, an end that
                        // arrives during an ad also closes the ad break through
                        // notifyPlaybackEnded. An Ending that carries an error skips the ended
                        // report but can still announce the next entry point.
                        notifyPlaybackEnded(oldState.playbackStateOrNull?.currentAdBreak != null)
                    }
                    val nextEntryPoint = newState.nextEntryPoint
                    // The follow-up playback request is sent in the same render, after the ended
                    // report.
                    if (nextEntryPoint != null) {
                        notifyPlaybackRequest(nextEntryPoint)
                    }
                }

                if (newState is PlayerStore.State.Erred && newState != oldState) {
                    // Reported once per distinct Erred value, for the same reason as the Ending
                    // check above.
                    notifyPlayerError(newState.playbackError)
                }

                val asset = newState.currentAssetStateOrNull?.assetOrNull
                // This fires only when the new asset is non-null and differs from the old one. For
                // example, none→A reports A, A→B reports B, and A→none reports nothing.
                if (asset != oldState.currentAssetStateOrNull?.assetOrNull && asset != null) {
                    notifyAssetChanged(newState, asset)
                }

                if (newState is PlayerStore.State.Started) {
                    // oldStarted is null when the previous state was not Started. Checks through
                    // it then treat the old value as absent, so entering Started always reports
                    // bitrate, and also reports any ad break or pending seek that is already
                    // present.
                    val oldStarted = oldState as? PlayerStore.State.Started
                    // This flag decides whether each metric below is mirrored to the ad session.
                    // Because it comes from the new state, the metrics in the render where an ad
                    // break ends go to the playback session only.
                    val inAdBreak = newState.playbackState.currentAdBreak != null

                    val currentAdBreak = newState.playbackState.currentAdBreak
                    // An ad break start is reported only on the transition from no break to a
                    // break, so a break that stays active across many renders is announced once.
                    if (currentAdBreak != null && oldStarted?.playbackState?.currentAdBreak == null) {
                        notifyAdBreakStarted(currentAdBreak, newState.playbackSession)
                    }

                    // selectedTotalBitrate is a plain number, so comparing it with a null
                    // oldStarted is always unequal.
                    if (newState.playbackState.selectedTotalBitrate != oldStarted?.playbackState?.selectedTotalBitrate) {
                        notifyBitrateChange(newState, inAdBreak)
                    }

                    // The status is compared against any previous playback state, not just a
                    // Started one. A status change always produces a state report, and BUFFERING
                    // is reported as is.
                    if (newState.playbackState.playbackStatus != oldState.playbackStateOrNull?.playbackStatus) {
                        if (newState.playbackState.playbackStatus == PlayerStore.PlaybackState.PlaybackStatus.BUFFERING) {
                            notifyPlayerStateChange("BUFFERING", inAdBreak)
                        } else {
                            val playbackState = newState.playbackState
                            // For example, READY with playWhenReady true gives PLAYING. READY with
                            // playWhenReady false gives PAUSED, and any other non-buffering status
                            // also gives PAUSED.
                            val stateString =
                                if (!playbackState.currentPlayWhenReady ||
                                    playbackState.playbackStatus != PlayerStore.PlaybackState.PlaybackStatus.READY
                                ) "PAUSED" else "PLAYING"
                            notifyPlayerStateChange(stateString, inAdBreak)
                        }
                    } else {
                        // The status is unchanged here. A previous state without playback data, or
                        // a flip of playWhenReady (such as a user pause while READY), falls
                        // through to the else branch and reports the derived state.
                        val oldPlaybackState = oldState.playbackStateOrNull
                        if (oldPlaybackState != null &&
                            newState.playbackState.currentPlayWhenReady == oldPlaybackState.currentPlayWhenReady
                        ) {
                            // An ad break began without a player state change: report the state to the ad session only
                            if (inAdBreak && oldStarted != null && oldStarted.playbackState.currentAdBreak == null) {
                                val playbackState = newState.playbackState
                                val stateString =
                                    if (!playbackState.currentPlayWhenReady ||
                                        playbackState.playbackStatus != PlayerStore.PlaybackState.PlaybackStatus.READY
                                    ) "PAUSED" else "PLAYING"
                                notifyPlayerStateChange(stateString, inAdBreak = true, reportAdBreakOnly = true)
                            }
                        } else {
                            val playbackState = newState.playbackState
                            val stateString =
                                if (!playbackState.currentPlayWhenReady ||
                                    playbackState.playbackStatus != PlayerStore.PlaybackState.PlaybackStatus.READY
                                ) "PAUSED" else "PLAYING"
                            notifyPlayerStateChange(stateString, inAdBreak)
                        }
                    }

                    // The position is reported on every change, so each position update in the
                    // store produces one playback metric, plus one ad metric during ads.
                    if (newState.playbackState.positionMs != oldState.playbackStateOrNull?.positionMs) {
                        notifyPlaybackTime(newState.playbackState.positionMs, inAdBreak)
                    }

                    val pendingSeek = newState.pendingSeek
                    // A seek start is reported when a pending seek appears and carries its target
                    // position. A seek end is reported when the pending seek clears, which can
                    // only happen while both states are Started.
                    if (pendingSeek != null && oldStarted?.pendingSeek == null) {
                        notifySeekStarted(pendingSeek, inAdBreak)
                    }
                    if (oldStarted?.pendingSeek != null && newState.pendingSeek == null) {
                        notifySeekEnded(inAdBreak)
                    }

                    // The ad break end is reported last, after this render's metrics have already
                    // been sent with inAdBreak computed from the new, break-free state.
                    if (oldStarted?.playbackState?.currentAdBreak != null && newState.playbackState.currentAdBreak == null) {
                        notifyAdBreakEnded()
                    }
                }
            }
        }
    }

    /**
     * The renderer only emits analytics and sends no events back to the store.
     */
    override fun toIntent(event: Unit) {
        //no-op
    }

    /**
     * A single metric object is built and reused for both the playback event and the mirrored ad
     * event, so both sessions see the same position.
     */
    private fun notifyPlaybackTime(positionMs: Double, inAdBreak: Boolean) {
        val playbackMetric =
            PlayerEvent.ReportPlaybackMetric("PLAY_HEAD_TIME", positionMs)
        val reportPlaybackMetricPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_METRIC,
                reportPlaybackMetric = playbackMetric
            )
        playbackHandler.invoke(reportPlaybackMetricPlaybackEvent)
        if (inAdBreak) {
            val reportPlaybackMetricAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_METRIC,
                    reportAdMetric = playbackMetric
                )
            adHandler?.invoke(reportPlaybackMetricAdEvent)
        }
    }

    /**
     * With reportAdBreakOnly true, the playback side is skipped. It is only useful together with
     * inAdBreak true, because otherwise nothing at all is sent.
     */
    private fun notifyPlayerStateChange(playerState: String, inAdBreak: Boolean, reportAdBreakOnly: Boolean = false) {
        val playbackMetric =
            PlayerEvent.ReportPlaybackMetric("PLAYER_STATE", playerState)
        if (!reportAdBreakOnly) {
            val reportPlaybackMetricPlaybackEvent =
                PlayerEvent.ConvivaPlaybackEvent(
                    PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_METRIC,
                    reportPlaybackMetric = playbackMetric
                )
            playbackHandler.invoke(reportPlaybackMetricPlaybackEvent)
        }
        if (inAdBreak) {
            val reportPlaybackMetricAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_METRIC,
                    reportAdMetric = playbackMetric
                )
            adHandler?.invoke(reportPlaybackMetricAdEvent)
        }
    }

    private fun notifyAssetChanged(
        state: PlayerStore.State,
        asset: PlayerStore.Asset
    ) {
        // Without a playback session, the asset change is dropped. A later state with the same
        // asset will not retry it, because the caller only fires on an asset change.
        val playbackSession = state.playbackSessionOrNull ?: return
        // Complete content info combines the entry point, the asset and the session. The playback
        // request below uses only partial info from the entry point.
        val contentMetadata = state.entryPoint.toCompleteContentInfo(asset, playbackSession)
        val setContentInfoPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.SET_CONTENT_INFO,
                setContentInfo = PlayerEvent.ConvivaPlaybackEvent.SetContentInfo(
                    contentMetadata.toProperties()
                )
            )
        playbackHandler.invoke(setContentInfoPlaybackEvent)
    }

    private fun notifyPlaybackRequest(entryPoint: PlayerEntryPoint) {
        val partialContentInfo = entryPoint.toPartialContentInfo()
        val playbackRequestPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.PLAYBACK_REQUEST,
                playbackRequest = PlayerEvent.ConvivaPlaybackEvent.PlaybackRequest(
                    partialContentInfo.toProperties()
                )
            )
        playbackHandler.invoke(playbackRequestPlaybackEvent)
    }

    /**
     * The playback end is sent first. If an ad break was open, it is then closed on both sessions.
     */
    private fun notifyPlaybackEnded(inAdBreak: Boolean) {
        val reportPlaybackEndedPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_ENDED
            )
        playbackHandler.invoke(reportPlaybackEndedPlaybackEvent)
        if (inAdBreak) {
            notifyAdBreakEnded()
        }
    }

    /**
     * Closing a break produces two events: a break-ended event on the playback session and an
     * ad-ended event on the ad session.
     */
    private fun notifyAdBreakEnded() {
        val playbackMetric =
            PlayerEvent.ConvivaPlaybackEvent(PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_AD_BREAK_ENDED)
        playbackHandler.invoke(playbackMetric)
        val reportAdMetricAdEvent =
            PlayerEvent.ConvivaAdEvent(
                PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_ENDED
            )
        adHandler?.invoke(reportAdMetricAdEvent)
    }

    private fun notifyAdBreakStarted(
        adBreak: PlayerStore.AdBreak,
        playbackSession: PlayerStore.PlaybackSession
    ) {
        // The playback session gets a summary of the break, tagged with the fixed strings "Server
        // Side" and "CONTENT". The ad session gets detailed info, which also needs the playback
        // session.
        val adInfo = adBreak.toAdInfo()
        val adBreakStartedEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_AD_BREAK_STARTED,
                reportAdBreakStarted = PlayerEvent.ConvivaPlaybackEvent.ReportAdBreakStarted(
                    "Server Side", "CONTENT", adInfo.toProperties()))
        playbackHandler.invoke(adBreakStartedEvent)
        val reportAdMetricAdEvent =
            PlayerEvent.ConvivaAdEvent(
                PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_STARTED,
                reportAdStarted = PlayerEvent.ConvivaAdEvent.ReportAdStarted(
                    adBreak.toAdInfoDetailed(playbackSession).toProperties()))
        adHandler?.invoke(reportAdMetricAdEvent)
    }

    private fun notifySeekEnded(inAdBreak: Boolean) {
        // Unlike SEEK_STARTED, this metric carries no value, only its name.
        val playbackMetric = PlayerEvent.ReportPlaybackMetric("SEEK_ENDED")
        val reportPlaybackMetricPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_METRIC,
                reportPlaybackMetric = playbackMetric
            )
        playbackHandler.invoke(reportPlaybackMetricPlaybackEvent)
        if (inAdBreak) {
            val reportPlaybackMetricAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_METRIC,
                    reportAdMetric = playbackMetric
                )
            adHandler?.invoke(reportPlaybackMetricAdEvent)
        }
    }

    private fun notifySeekStarted(
        pendingSeek: PlayerStore.PendingSeek,
        inAdBreak: Boolean
    ) {
        val playbackMetric =
            PlayerEvent.ReportPlaybackMetric("SEEK_STARTED", pendingSeek.targetPositionMs)
        val reportPlaybackMetricPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_METRIC,
                reportPlaybackMetric = playbackMetric
            )
        playbackHandler.invoke(reportPlaybackMetricPlaybackEvent)
        if (inAdBreak) {
            val reportPlaybackMetricAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_METRIC,
                    reportAdMetric = playbackMetric
                )
            adHandler?.invoke(reportPlaybackMetricAdEvent)
        }
    }

    /**
     * For example, a selectedTotalBitrate of 4,500,000 bps is sent as 4500.0. Dividing by 1000.0
     * always yields a fractional kbps value.
     */
    private fun notifyBitrateChange(state: PlayerStore.State.Started, inAdBreak: Boolean) {
        // Convert bps to kbps
        val playbackMetric =
            PlayerEvent.ReportPlaybackMetric("BITRATE", state.playbackState.selectedTotalBitrate / 1000.0)
        val reportPlaybackMetricPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_METRIC,
                reportPlaybackMetric = playbackMetric
            )
        playbackHandler.invoke(reportPlaybackMetricPlaybackEvent)
        if (inAdBreak) {
            val reportPlaybackMetricAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_METRIC,
                    reportAdMetric = playbackMetric
                )
            adHandler?.invoke(reportPlaybackMetricAdEvent)
        }
    }

    private fun notifyPlayerError(playbackError: PlayerStore.PlaybackError) {
        // Two playback events are sent in order: a named custom event with the error details, then
        // a failure with the error message.
        val playerErrorToEventDetails = playbackError.toEventDetails()

        val playbackErrorPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_EVENT,
                reportPlaybackEvent = PlayerEvent.ConvivaPlaybackEvent.ReportPlaybackEvent(
                    "phPlaybackError", playerErrorToEventDetails.toProperties()))
        playbackHandler.invoke(playbackErrorPlaybackEvent)
        val playbackFailedErrorPlaybackMessage = playbackError.toMessage()
        val playbackFailedErrorPlaybackEvent =
            PlayerEvent.ConvivaPlaybackEvent(
                PlayerEvent.ConvivaPlaybackEvent.ConvivaPlaybackEventType.REPORT_PLAYBACK_FAILED,
                playbackFailedError = PlayerEvent.ConvivaPlaybackEvent.ReportPlaybackFailed(playbackFailedErrorPlaybackMessage))
        playbackHandler.invoke(playbackFailedErrorPlaybackEvent)

        val playbackState = playbackError.playbackState
        // The ad failure uses the playback state and session captured in the error itself, not the
        // store state. It is sent only when both exist and an ad break was active.
        if (playbackState?.currentAdBreak != null && playbackError.playbackSession != null) {
            val currentAdBreak = playbackState.currentAdBreak
            val adInfoDetailed = currentAdBreak.toAdInfoDetailed(playbackError.playbackSession)

            val playbackErrorMessage = playbackError.toMessage()
            val playbackFailedAdEvent =
                PlayerEvent.ConvivaAdEvent(
                    PlayerEvent.ConvivaAdEvent.ConvivaAdEventType.REPORT_AD_FAILED,
                    reportAdFailed = PlayerEvent.ConvivaAdEvent.ReportAdFailed(playbackErrorMessage, adInfoDetailed.toProperties()))
            adHandler?.invoke(playbackFailedAdEvent)
        }

    }
}
