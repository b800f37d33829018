/*
 * Builds an Episode object for test data. Every *Fields value is the same inherited __fields map,
 * so each map-delegated property is stored under its own name as the key, and build() wraps the
 * map in an EpisodeMap. Only originalAirDate goes through an adapter-backed BuilderProperty.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable

/**
 * A specific TV episode
 */
@Suppress("UNCHECKED_CAST")
class EpisodeBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EpisodeMap>(customScalarAdapters) {
  private val idFields: MutableMap<String, Any?> = __fields

  private val originalAirDateProperty: BuilderProperty<java.util.Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<java.util.Date>(com.valsanor.philo.gen.apollo.type.DateTime.Companion.type).nullable())

  /**
   * A nullable type does not make the entry optional: reading seasonNum before it is assigned,
   * even to null, throws NoSuchElementException.
   */
  private val seasonNumFields: MutableMap<String, Any?> = __fields

  private val episodeNumFields: MutableMap<String, Any?> = __fields

  private val imageFields: MutableMap<String, Any?> = __fields

  private val subtitleFields: MutableMap<String, Any?> = __fields

  private val longDescriptionFields: MutableMap<String, Any?> = __fields

  private val playablePresentationsFields: MutableMap<String, Any?> = __fields

  var originalAirDate: java.util.Date? by originalAirDateProperty

  var id: String by idFields

  var seasonNum: Int? by seasonNumFields

  var episodeNum: Int? by episodeNumFields

  var image: ImageMap? by imageFields

  var subtitle: String? by subtitleFields

  var longDescription: String? by longDescriptionFields

  /**
   * Stored as the given PresentationConnectionMap object, not converted through an adapter.
   */
  var playablePresentations: PresentationConnectionMap by playablePresentationsFields

  override fun build(): EpisodeMap = EpisodeMap(__fields)

  init {
    __typename = "Episode"
  }
}
