/*
 * Supplies schema metadata for the TileHeader object type and creates TileHeaderBuilder instances
 * through newBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TileHeader {
  public companion object : BuilderFactory<TileHeaderBuilder> {
    /**
     * These are the definitions for the iconURL arguments type and format. They carry only a name,
     * with no default value set.
     */
    public val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    public val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    /**
     * Built without interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("TileHeader").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TileHeaderBuilder =
        TileHeaderBuilder(customScalarAdapters)
  }
}
