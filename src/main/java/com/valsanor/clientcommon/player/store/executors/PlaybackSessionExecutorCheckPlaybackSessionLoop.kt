package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.ScheduledCheckPlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Repeatedly checks the playback session, starting at its first check time, until no further check is scheduled
 * or the scope is no longer active.
 */
internal suspend fun PlaybackSessionExecutor.checkPlaybackSessionLoop(scope: CoroutineScope, playbackSession: PlaybackSession, getState: () -> State) {
    // Nullable because checkPlaybackSessionAt returns null when no further check is scheduled.
    var lastScheduledCheck: ScheduledCheckPlaybackSession? = ScheduledCheckPlaybackSession(playbackSession.nextCheckAt, false)
    do {
        // A do-while loop, so at least one check always runs, even if the scope is already
        // inactive.
        lastScheduledCheck = checkPlaybackSessionAt(getState, lastScheduledCheck ?: break)
    } while (lastScheduledCheck != null && scope.isActive)
}
