/*
 * Gathers a Playhead object's update time and position into the inherited __fields, and build()
 * then wraps them in a PlayheadMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

class PlayheadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<PlayheadMap>(customScalarAdapters) {
  /**
   * The DateTime adapter is looked up from customScalarAdapters when the builder is constructed,
   * and updatedAt values are written through it.
   */
  private val updatedAtDelegate =
      BuilderProperty<Date>(customScalarAdapters.responseAdapterFor(DateTime.type))

  public var updatedAt: Date by updatedAtDelegate

  private val positionInSecondsDelegate = __fields

  public var positionInSeconds: Int by positionInSecondsDelegate

  init {
    __typename = "Playhead"
  }

  override fun build(): PlayheadMap = PlayheadMap(__fields)
}
