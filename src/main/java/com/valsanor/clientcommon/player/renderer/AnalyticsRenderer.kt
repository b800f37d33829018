/*
 * Watches player and follow store states together and turns a follow or unfollow made from the
 * player into an "interact" analytics event. The gate in shouldRenderNewState looks only at the
 * follow state. The player state contributes asset and playback session properties, while the
 * interaction properties are fixed apart from the save or unsave target value. The event is then
 * converted to a SegmentTrack for the handler given to MergedRenderer.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.analytics.CommonAssetProperties
import com.valsanor.clientcommon.player.analytics.CommonInteractProperties
import com.valsanor.clientcommon.player.analytics.toCommonInteractProperties
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import philo.shared.SegmentTrack

/**
 * Renders follow / unfollow changes made from the player to "interact" analytics events.
 */
class AnalyticsRenderer(
    handler: (SegmentTrack) -> Unit,
) : MergedRenderer<PlayerStore.State, FollowStore.State, SegmentTrack>(handler = handler) {

    override fun shouldRenderNewState(
        newState1: PlayerStore.State,
        oldState1: PlayerStore.State?,
        newState2: FollowStore.State,
        oldState2: FollowStore.State?,
    ): Boolean {
        // Only a change in the follow state can trigger an event, and player state changes alone
        // never do. An unchanged follow state is not re-reported, and a change into any state
        // other than FOLLOWING or UNFOLLOWING is ignored.
        return newState2 != oldState2 && newState2.activeFollowState in arrayOf(
            FollowStore.State.FollowState.FOLLOWING,
            FollowStore.State.FollowState.UNFOLLOWING,
        )
    }

    override fun toUiState(state1: PlayerStore.State, state2: FollowStore.State): SegmentTrack? {
        return toFollowStateAnalyticsEvent(
            followState = state2,
            playerState = state1,
        )?.toSegmentTrack()
    }



    private fun toFollowStateAnalyticsEvent(
        followState: FollowStore.State,
        playerState: PlayerStore.State,
    ): SegmentTrackable? {
        // Asset and session may be null, for example before playback starts, and are passed to
        // toCommonInteractProperties as they are.
        val asset = playerState.currentAssetStateOrNull?.assetOrNull
        val playbackSession = playerState.playbackSessionOrNull
        val targetValue = when (followState.activeFollowState) {
            FollowStore.State.FollowState.FOLLOWING -> "SAVE_BUTTON"
            FollowStore.State.FollowState.UNFOLLOWING -> "UNSAVE_BUTTON"
            else -> return null
        }

        return PlayerInteractEvent(
            assetProperties = playerState.entryPoint.toCommonInteractProperties(asset, playbackSession),
            interactionProperties = CommonInteractProperties(
                controlAction = "PLAYER",
                interactVerb = "CLICK",
                uiComponent = "VIDEO_PLAYER",
                targetValue = targetValue,
            )
        )
    }


    /**
     * The tracked properties are the asset properties followed by the interaction properties,
     * concatenated in that order.
     */
    private data class PlayerInteractEvent(
        val assetProperties: CommonAssetProperties,
        val interactionProperties: CommonInteractProperties,
    ): SegmentTrackable()  {
        override val eventName: String = "interact"

        override fun toProperties(): Array<SegmentPropertyInternal> =
            assetProperties.toProperties() + interactionProperties.toProperties()
    }
}
