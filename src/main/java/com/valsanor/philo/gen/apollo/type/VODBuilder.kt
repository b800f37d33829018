/*
 * Builds a VOD object by setting fields into the map inherited from ObjectBuilder, then wraps that
 * map in a VODMap. The two license dates go through BuilderProperty delegates that carry the
 * DateTime scalar adapter. Every other field, including the nested ChannelMap, ShowMap, EpisodeMap
 * and PlayheadMap values, is stored in the map as given, under its property name.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

public class VODBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<VODMap>(customScalarAdapters) {
  private val idFields: MutableMap<String, Any?> = __fields

  /**
   * This adapter has no nullable() wrapper, so it handles only non-null dates. The same lookup is
   * repeated for licenseEndsAtProperty.
   */
  private val licenseStartsAtProperty =
      BuilderProperty<Date>(customScalarAdapters.responseAdapterFor(DateTime.type))

  private val licenseEndsAtProperty =
      BuilderProperty<Date>(customScalarAdapters.responseAdapterFor(DateTime.type))

  private val channelFields: MutableMap<String, Any?> = __fields

  private val showFields: MutableMap<String, Any?> = __fields

  private val episodeFields: MutableMap<String, Any?> = __fields

  private val playheadFields: MutableMap<String, Any?> = __fields

  private val durationInSecondsFields: MutableMap<String, Any?> = __fields

  private val hasAdPositionMarkersFields: MutableMap<String, Any?> = __fields

  private val hasSeekRestrictionsFields: MutableMap<String, Any?> = __fields

  private val previewFields: MutableMap<String, Any?> = __fields

  public var id: String by idFields

  public var licenseStartsAt: Date by licenseStartsAtProperty

  public var licenseEndsAt: Date by licenseEndsAtProperty

  public var channel: ChannelMap by channelFields

  public var show: ShowMap by showFields

  public var episode: EpisodeMap? by episodeFields

  public var playhead: PlayheadMap? by playheadFields

  public var durationInSeconds: Int by durationInSecondsFields

  public var hasAdPositionMarkers: Boolean by hasAdPositionMarkersFields

  public var hasSeekRestrictions: Boolean by hasSeekRestrictionsFields

  public var preview: String? by previewFields

  init {
    // The type name is set once, at construction, so callers set only the data fields.
    __typename = "VOD"
  }

  override fun build(): VODMap = VODMap(__fields)
}
