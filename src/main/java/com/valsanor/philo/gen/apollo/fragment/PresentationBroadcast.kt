/*
 * Models a broadcast presentation: id, start and end dates, blackout, seek and ad-marker flags, a
 * required Show, and nullable episode, recording and playhead. Episode, Playhead and Show wrap a
 * __typename plus other fragments, so their data comes from PresentationEpisode,
 * PresentationEpisodeExtras, PresentationPlayhead and PresentationShowExtras.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.RecordingType
import java.util.Date

data class PresentationBroadcast(
  val id: String,
  val startsAt: Date,
  val endsAt: Date,
  val episode: Episode?,
  val recording: Recording?,
  val isBlackout: Boolean,
  val newForUser: Boolean?,
  val playhead: Playhead?,
  val show: Show,
  val hasSeekRestrictions: Boolean,
  val hasAdPositionMarkers: Boolean,
) : Fragment.Data {
  data class Episode(
    val __typename: String,
    val presentationEpisode: PresentationEpisode,
    val presentationEpisodeExtras: PresentationEpisodeExtras,
  )

  data class Playhead(
    val __typename: String,
    val presentationPlayhead: PresentationPlayhead,
  )

  /**
   * Recording is a plain id and RecordingType pair, not a wrapper around PresentationRecording.
   */
  data class Recording(
    val id: String,
    val type: RecordingType,
  )

  data class Show(
    val __typename: String,
    val presentationShowExtras: PresentationShowExtras,
  )
}
