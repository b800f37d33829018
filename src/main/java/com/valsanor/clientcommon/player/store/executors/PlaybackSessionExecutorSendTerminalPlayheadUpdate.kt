package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore.State

/**
 * Send the final playhead update for the playback session
 *
 * @param terminalState the terminal state
 */
internal suspend fun PlaybackSessionExecutor.sendTerminalPlayheadUpdate(terminalState: State) {
    // Flags this update as the last heartbeat for the session.
    playheadExecutor.sendPlayheadUpdate(terminalState, isLastHeartbeat = true)
}
