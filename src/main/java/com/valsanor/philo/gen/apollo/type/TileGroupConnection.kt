/*
 * Holds the schema descriptor for TileGroupConnection, which has no interfaces. As a
 * BuilderFactory, it hands out a TileGroupConnectionBuilder bound to the caller's scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TileGroupConnection {
  companion object : BuilderFactory<TileGroupConnectionBuilder> {
    val type: ObjectType = ObjectType.Builder("TileGroupConnection")
        .build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TileGroupConnectionBuilder =
        TileGroupConnectionBuilder(customScalarAdapters)
  }
}
