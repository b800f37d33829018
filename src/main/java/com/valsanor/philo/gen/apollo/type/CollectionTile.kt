/*
 * Holds the schema metadata for the `CollectionTile` object type. It also acts as the factory for
 * `CollectionTileBuilder`. Its three argument definitions, `maxSize`, `orientation` and
 * `preferredType`, belong to the `image` field, and each property is prefixed with `__image_`.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CollectionTile {
  public companion object : BuilderFactory<CollectionTileBuilder> {
    public val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize")
        .build()

    public val __image_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation")
        .build()

    public val __image_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType")
        .build()

    /**
     * This object type is built with only its name and lists no interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("CollectionTile")
        .build()

    /**
     * Each call creates a new builder bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CollectionTileBuilder
        = CollectionTileBuilder(customScalarAdapters)
  }
}
