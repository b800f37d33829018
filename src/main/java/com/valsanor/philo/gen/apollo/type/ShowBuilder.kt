/*
 * Fills the fields of a Show object in __fields and turns them into a ShowMap on build(). Most
 * values are stored unchanged, while type goes through the ShowType adapter and lastEngagementTime
 * through the nullable DateTime adapter.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class ShowBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ShowMap>(customScalarAdapters) {
  var id: String by __fields

  /**
   * Stored via ShowType_ResponseAdapter rather than directly, so the value is kept in the form
   * that adapter produces.
   */
  var type: ShowType by BuilderProperty(com.valsanor.philo.gen.apollo.type.adapter.ShowType_ResponseAdapter)

  var hasFollow: Boolean by __fields

  var hasNotification: Boolean by __fields

  var movieReleaseYear: String? by __fields

  var movieRunTimeInSeconds: Int? by __fields

  var hasNumberedEpisodes: Boolean by __fields

  /**
   * Wrapped in _nullable so null can be stored as well as a date.
   */
  var lastEngagementTime: java.util.Date? by
      BuilderProperty(Adapters._nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type)))

  var image: ImageMap? by __fields

  var title: String? by __fields

  var description: String? by __fields

  var playablePresentations: PresentationConnectionMap by __fields

  var isInPlan: Boolean by __fields

  var genres: List<GenreMap> by __fields

  init {
    // Tags the map with "Show" before any field is set.
    __typename = "Show"
  }

  override fun build(): ShowMap = ShowMap(__fields)
}
