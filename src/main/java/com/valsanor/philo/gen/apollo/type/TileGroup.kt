/*
 * Holds schema metadata for the TileGroup object type and serves as the factory that creates
 * TileGroupBuilder.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TileGroup {
  public companion object : BuilderFactory<TileGroupBuilder> {
    /**
     * The argument definitions named type and format belong to the iconURL field, and initialTiles
     * belongs to tiles.
     */
    public val __iconURL_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    public val __iconURL_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    public val __tiles_initialTiles: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialTiles").build()

    /**
     * TileGroup is declared as implementing the Node interface, which is why this refers to
     * Node.type.
     */
    public val type: ObjectType = ObjectType.Builder("TileGroup").interfaces(listOf(Node.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TileGroupBuilder =
        TileGroupBuilder(customScalarAdapters)
  }
}
