/*
 * Declares the ChannelChange object type with no interfaces, and as a builder factory creates a
 * ChannelChangeBuilder from the given custom scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ChannelChange {
  companion object : BuilderFactory<ChannelChangeBuilder> {
    val type: ObjectType = ObjectType.Builder("ChannelChange")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ChannelChangeBuilder =
        ChannelChangeBuilder(customScalarAdapters)
  }
}
