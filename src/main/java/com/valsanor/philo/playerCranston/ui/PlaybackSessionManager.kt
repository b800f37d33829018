/*
 * Turns player callbacks into actions on two shared flows, tagging each action with the current
 * session id and emitting it from a coroutine scope that belongs to that session. Nothing is
 * emitted until prepare creates a session, and nothing is emitted after reset clears it. Changing
 * to a new session id cancels the old scope, which drops the previous session's pending emissions.
 * Errors become PlaybackError actions, and some gain the renderer's last recorded format change;
 * decoder errors are also logged. EventMessage metadata entries go to the analytics flow instead
 * of the action flow.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.res.Resources
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.extractor.metadata.emsg.EventMessage
import com.valsanor.core.playerCranston.exoplayer.RetryingMediaCodecVideoRenderer
import com.valsanor.core.util.Log
import com.valsanor.philo.playerCranston.kextension.toDashEventStreamUpdated
import com.valsanor.philo.playerCranston.kextension.toPlaybackError
import com.valsanor.philo.playerCranston.kextension.toPlaybackStateUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.PlaybackError
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState

class PlaybackSessionManager(
  private val resources: Resources,
  private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

  /**
   * Pairs an id with the scope used for its emissions, so cancelling the scope stops every launch
   * made for that id.
   */
  class Session(val id: String, val coroutineScope: CoroutineScope)

  private var session: Session? = null

  /**
   * Both flows have no replay or buffer, so an emit with no collector is dropped, and an emit with
   * collectors suspends until they receive it.
   */
  val playerEngineActionFlo = MutableSharedFlow<PlayerEngineAction>()
  val playerAnalyticsFlo = MutableSharedFlow<EventMessage>()

  /**
   * With no session this is true for any id, because null never equals a string.
   */
  fun isSessionIdChanged(otherSessionId: String): Boolean = session?.id != otherSessionId

  /**
   * Only the "pf-4.3" code is rebuilt, with ";" and the format change appended to the description,
   * for example "X" becomes "X;(none)" when none was recorded; every other field is copied
   * unchanged.
   */
  private fun addFormatChangeInfo(playbackErrorAction: PlaybackError): PlaybackError {
    if (playbackErrorAction.philoCode != "pf-4.3") {
      return playbackErrorAction
    }
    val formatChange = RetryingMediaCodecVideoRenderer.lastFormatChange
    val formatChangeStr = if (formatChange == null) {
      "(none)"
    } else {
      formatChange.toString()
    }
    return PlaybackError(
      philoCode = playbackErrorAction.philoCode,
      errorCode = playbackErrorAction.errorCode,
      description = playbackErrorAction.description + ";" + formatChangeStr,
      detailedErrorName = playbackErrorAction.detailedErrorName,
      httpStatusCode = playbackErrorAction.httpStatusCode,
      playbackState = playbackErrorAction.playbackState,
      sessionId = playbackErrorAction.sessionId
    )
  }

  fun onPlayerError(
    error: PlaybackException,
    playbackState: PlaybackState
  ) {
    // The local copy keeps the launched coroutine on this session's id and scope even if prepare
    // swaps the session afterwards.
    val session = session ?: return
    val action = addFormatChangeInfo(
      error.toPlaybackError(session.id, playbackState, resources)
    )
    session.coroutineScope.launch {
      playerEngineActionFlo.emit(action)
    }

    // The when has no else branch, so other error codes are only emitted and not logged; the log
    // can run before collectors receive the action.
    when (error.errorCode) {
      PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
      PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
      PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
      PlaybackException.ERROR_CODE_DECODING_FAILED,
      PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
      PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
        Log.wtf(action.philoCode, "Decoder error: ${error.errorCodeName}", error)
      }
    }
  }

  fun onPlayerEvents(player: Player, events: Player.Events) {
    val session = session ?: return
    // The two checks are independent, so a single events batch can launch two emissions.
    if (isDashEventStreamUpdated(events)) {
      session.coroutineScope.launch {
        playerEngineActionFlo.emit(player.toDashEventStreamUpdated(session.id))
      }
    }
    if (isPlaybackStateUpdated(events)) {
      session.coroutineScope.launch {
        playerEngineActionFlo.emit(player.toPlaybackStateUpdate(session.id))
      }
    }
  }

  fun onPlayerMetadata(
    metadata: Metadata
  ) {
    val session = session ?: return
    // One coroutine handles the whole batch and forwards entries in index order; a zero-length
    // batch emits nothing.
    session.coroutineScope.launch {
      // Forward in-band event messages to analytics
      for (index in 0 until metadata.length()) {
        val entry = metadata.get(index)
        if (entry is EventMessage) {
          playerAnalyticsFlo.emit(entry)
        }
      }
    }
  }

  fun prepare(sessionId: String) {
    // The renderer's static fields are cleared on every call, even for the same id, so a later
    // error only reports format changes recorded after this preparation.
    RetryingMediaCodecVideoRenderer.lastFormatChange = null
    RetryingMediaCodecVideoRenderer.lastSessionId = sessionId
    // Preparing the same id again keeps the existing scope and any emissions still pending in it.
    if (session?.id != sessionId) {
      session?.coroutineScope?.cancel()
      session = Session(sessionId, CoroutineScope(coroutineDispatcher))
    }
  }

  /**
   * After this call, the callbacks return early until the next prepare.
   */
  fun reset() {
    session?.coroutineScope?.cancel()
    session = null
  }

  /**
   * Emits a state snapshot on demand, whether or not any player events arrived.
   */
  fun updatePlaybackState(player: Player) {
    val session = session ?: return
    session.coroutineScope.launch {
      playerEngineActionFlo.emit(player.toPlaybackStateUpdate(session.id))
    }
  }

}
