/*
 * Supplies schema metadata for the TileGroupHeader object type and creates TileGroupHeaderBuilder
 * instances through newBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TileGroupHeader {
  public companion object : BuilderFactory<TileGroupHeaderBuilder> {
    /**
     * The type and format definitions describe the arguments of the iconURL field, and each is
     * built with only a name.
     */
    public val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    public val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    /**
     * TileGroupHeader lists no interfaces, unlike TileGroup.
     */
    public val type: ObjectType = ObjectType.Builder("TileGroupHeader").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TileGroupHeaderBuilder =
        TileGroupHeaderBuilder(customScalarAdapters)
  }
}
