/*
 * Builds a Query root value: each field setter stores its value in the builder's __fields map, and
 * build() wraps that map in a QueryMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

class QueryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<QueryMap>(customScalarAdapters) {
  var availableChannels: ChannelConnectionMap by __fields

  var device: DeviceMap by __fields

  /**
   * Unlike the other fields, this one goes through a BuilderProperty made from the Date adapter
   * that customScalarAdapters returns for DateTime.type, rather than being stored in the map
   * directly.
   */
  var displayTime: Date by BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  var user: UserMap by __fields

  var tiles: TileConnectionMap by __fields

  var notifications: NotificationConnectionMap by __fields

  var preferences: List<PreferenceMap> by __fields

  var page: PageMap by __fields

  /**
   * node may be null, and the nodes list may hold null entries.
   */
  var node: NodeMap? by __fields

  var searchResults: SearchResultConnectionMap by __fields

  var nodes: List<NodeMap?> by __fields

  var tif: TileConnectionMap by __fields

  var userSubscription: UserSubscriptionMap by __fields

  init {
    // Stamps the root type name at construction, before any field is set.
    __typename = "Query"
  }

  override fun build(): QueryMap = QueryMap(__fields)
}
