/*
 * Declares the TileConnection object type, which lists no interfaces, and creates
 * TileConnectionBuilder instances.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TileConnection {
  companion object : BuilderFactory<TileConnectionBuilder> {
    val type: ObjectType = ObjectType.Builder("TileConnection")
        .build()

    /**
     * Each call returns a new builder bound to the adapters that are passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TileConnectionBuilder =
        TileConnectionBuilder(customScalarAdapters)
  }
}
