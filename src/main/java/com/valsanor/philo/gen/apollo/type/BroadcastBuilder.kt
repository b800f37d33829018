/*
 * Builds a map-backed `Broadcast` object, such as one used for test or fake data, and returns it
 * as a `BroadcastMap`. Most properties delegate to the inherited `__fields` map. The two time
 * properties instead go through a `BuilderProperty` backed by the `DateTime` scalar adapter.
 * `build()` wraps `__fields`, so whatever was assigned before that call is what the map holds.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

public class BroadcastBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BroadcastMap>(customScalarAdapters) {
  /**
   * With Kotlin map delegation, `id` is read and written as `__fields["id"]`, keyed by the
   * property name. Reading it before it is set throws `NoSuchElementException`.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  /**
   * Unlike the map-backed fields, this goes through the adapter that `customScalarAdapters`
   * registers for `DateTime`. That adapter handles the conversion to and from `java.util.Date`.
   */
  private val startsAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  private val endsAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  private val channelDelegate: MutableMap<String, Any?> = __fields

  private val showDelegate: MutableMap<String, Any?> = __fields

  private val episodeDelegate: MutableMap<String, Any?> = __fields

  private val playheadDelegate: MutableMap<String, Any?> = __fields

  private val recordingDelegate: MutableMap<String, Any?> = __fields

  private val isBlackoutDelegate: MutableMap<String, Any?> = __fields

  private val newForUserDelegate: MutableMap<String, Any?> = __fields

  private val hasAdPositionMarkersDelegate: MutableMap<String, Any?> = __fields

  private val hasSeekRestrictionsDelegate: MutableMap<String, Any?> = __fields

  public var endsAt: Date by endsAtDelegate

  public var startsAt: Date by startsAtDelegate

  public var id: String by idDelegate

  public var channel: ChannelMap by channelDelegate

  public var show: ShowMap by showDelegate

  /**
   * Even though the type is nullable, the key must be assigned, even to null, before it is read.
   * The map delegate throws on a missing key instead of returning null.
   */
  public var episode: EpisodeMap? by episodeDelegate

  public var playhead: PlayheadMap? by playheadDelegate

  public var recording: RecordingMap? by recordingDelegate

  public var isBlackout: Boolean by isBlackoutDelegate

  public var newForUser: Boolean? by newForUserDelegate

  public var hasAdPositionMarkers: Boolean by hasAdPositionMarkersDelegate

  public var hasSeekRestrictions: Boolean by hasSeekRestrictionsDelegate

  /**
   * Runs after all the delegate fields above, so `__typename` is set on every instance.
   */
  init {
    __typename = "Broadcast"
  }

  override fun `build`(): BroadcastMap = BroadcastMap(
    __fields
  )
}
