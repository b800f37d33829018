/*
 * Builds a Channel object as a field map. Each property reads and writes the inherited __fields
 * map under its own property name, so setting isFavorite stores the "isFavorite" key, and build
 * wraps that map in a ChannelMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class ChannelBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ChannelMap>(customScalarAdapters) {
  var id: String by __fields

  var isFavorite: Boolean by __fields

  var isInPlan: Boolean by __fields

  var displayName: String? by __fields

  var callsign: String by __fields

  var gracenoteStationId: String? by __fields

  var images: ChannelImagesMap? by __fields

  var topPlayable: PresentationConnectionMap? by __fields

  var currentBroadcast: BroadcastMap? by __fields

  var broadcasts: BroadcastConnectionMap? by __fields

  /**
   * Sets __typename to "Channel" on every instance at construction, before a caller can set any
   * field.
   */
  init {
    __typename = "Channel"
  }

  override fun build(): ChannelMap = ChannelMap(__fields)
}
